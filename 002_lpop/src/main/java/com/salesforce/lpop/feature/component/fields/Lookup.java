/*
 * Declares a lookup field that can be cleared, clicked into, typed into, and set by picking an
 * option by text or index.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

public interface Lookup extends WebComponent,Field {
  Lookup clearLookup();

  void setLookupOption(String text);

  Lookup click();

  void enterText(String text);

  void setLookupOption(int index);
}
