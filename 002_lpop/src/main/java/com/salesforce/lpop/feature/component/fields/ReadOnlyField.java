/*
 * Declares a field that is only read, through its label and value.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

public interface ReadOnlyField extends WebComponent, Field {

}
