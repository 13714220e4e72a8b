/*
 * Declares a pick list whose option is chosen by position or by its shown text.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

public interface PickList extends WebComponent, Field {
  void setOption(int index);

  void setOption(String value);
}
