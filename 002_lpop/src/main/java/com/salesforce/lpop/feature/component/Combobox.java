/*
 * Declares a drop-down field contract: pick an option by its value or its shown label, read the
 * current choice back, and list the offered options.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

import java.util.List;

public interface Combobox extends WebComponent, Field {
  void selectOptionWithValue(String value);

  void selectOptionWithLabel(String label);

  String getSelectedOptionValue();

  String getSelectedOptionLabel();

  boolean isEnabled();

  @Override
  String getLabel();

  List<String> getAvailableOptions();
}
