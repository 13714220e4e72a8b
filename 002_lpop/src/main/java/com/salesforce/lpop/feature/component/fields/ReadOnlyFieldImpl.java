/*
 * Reads a display-only field's label and value from two child elements. Any call to setValue
 * throws.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.lpop.framework.impl.BaseComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "read.only.root")
public class ReadOnlyFieldImpl extends BaseComponentImpl implements ReadOnlyField {
  @Find(resource = "read.only.field.label")
  private PageElement label;

  @Find(resource = "read.only.field.value")
  private PageElement value;

  @Override
  public Object getValue() {
    return value.getText();
  }

  @Override
  public void setValue(Object... values) {
    // Throws for every argument list, so code that fills fields generically must not call this on
    // read-only fields.
    throw new UnsupportedOperationException("setValue not supported for read only fields");
  }

  @Override
  public String getLabel() {
    return label.getText();
  }
}
