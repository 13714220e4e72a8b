/*
 * Declares a date field that can be set to today's date.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

public interface Calendar extends WebComponent, Field {
  void setTodayDate();
}
