/*
 * Chooses a pick-list option by clicking the link that opens the list, then clicking an option
 * located page-wide by index or by text. setValue dispatches on the argument's type. Both
 * setOption overloads hand the open and pick steps to apply in that order.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.lpop.framework.impl.BaseComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "picklist.root")
public class PickListImpl extends BaseComponentImpl implements PickList {
  @Find(resource = "picklist.option",
          isRelative = false
  )
  private PageElement option;

  @Find(resource = "picklist.option.text",
          isRelative = false
  )
  private PageElement optionText;

  @Find(resource = "picklist.label")
  private PageElement label;

  @Find(resource = "just.link")
  private PageElement link;

  @Override
  public Object getValue() {
    return getRootElement().getText();
  }

  @Override
  public void setValue(Object... values) {
    // A String goes to the text overload and an Integer to the index overload. Any other type, or
    // null, selects nothing.
    if (values[0] instanceof String) {
      setOption((String) values[0]);
    }
    if (values[0] instanceof Integer) {
      setOption((Integer) values[0]);
    }
  }

  @Override
  public String getLabel() {
    return label.getText();
  }

  private PickListImpl expand() {
    link.click("expand picklist");
    return this;
  }

  @Override
  public void setOption(int index) {
    // The expand step comes before the option click.
    apply(2, this,
            pl -> pl.expand(),
            pl -> pl.pickListOption(index));
  }

  @Override
  public void setOption(String value) {
    apply(2, this,
            pl -> pl.expand(),
            pl -> pl.pickListOption(value));
  }

  private void pickListOption(int index) {
    // The index counts over every picklist.option match on the page, because that locator is not
    // relative to the root.
    option.withIndex(index).click(String.format("Select option #[%s] in picklist", index));
  }

  private void pickListOption(String value) {
    // Matches on the option text element, not on the option element used by the index overload.
    optionText.withText(value).click(String.format("Select option [%s] in picklist", value));
  }
}
