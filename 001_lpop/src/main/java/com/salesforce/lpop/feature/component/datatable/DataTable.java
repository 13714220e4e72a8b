/*
 * Declares edits to an inline-editable table: typing into a cell by row and column, clicking a
 * checkbox by position, and overriding the column count.
 */
package com.salesforce.lpop.feature.component.datatable;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Ownership(Feature.BASE_COMPONENTS)
public interface DataTable extends LightningPageObject {

  void enterText(int row, int column, String text);

  DataTable setColumns(int columns);

  @Unchecked
  void clickCheckbox(int index);
}
