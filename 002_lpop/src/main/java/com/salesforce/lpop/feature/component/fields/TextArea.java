/*
 * Declares a multi-line text field and its two kinds, plain text and street.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

public interface TextArea extends WebComponent, Field {
  void enterText(String text);

  enum TextAreaType {
    text, street
  }
}
