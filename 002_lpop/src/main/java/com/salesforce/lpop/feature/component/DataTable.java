/*
 * Declares a grid component that types text into a cell addressed by row and column and clicks row
 * checkboxes by index.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.webutils.pageobject.WebComponent;

public interface DataTable extends WebComponent {
  void enterText(int rowIndex, int colIndex, String text);

  DataTable setColumns(int columnCount);

  void clickCheckbox(int index);
}
