/*
 * Fills a lookup by typing or clicking into its input box, then clicking an option located
 * page-wide. setValue chooses the route by argument type. A String is typed and the first option
 * picked, while an Integer clicks the box and picks the option at that index.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.lpop.framework.impl.BaseComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "lookup.component")
public class LookupImpl extends BaseComponentImpl implements Lookup {
  @Find(resource = "just.label")
  private PageElement label;

  @Find(resource = "lookup.button.clear")
  protected PageElement clearButton;

  @Find(resource = "just.input")
  private PageElement inputBox;

  /**
   * Not relative to the root, so options are matched anywhere on the page, and indexes count over
   * all of them.
   */
  @Find(resource = "lookup.option", isRelative = false)
  protected PageElement option;

  @Override
  public String getLabel() {
    return label.getText();
  }

  @Override
  public Object getValue() {
    return getRootElement().getText();
  }

  @Override
  public void setValue(Object... val) {
    if (val[0] instanceof String) {
      // Passes apply two steps in order: type the text, then pick option 0. It does not match the
      // typed text against option texts.
      apply(2, this,
              l -> l.enterText((String) val[0]),
              l -> l.setLookupOption(0));
    } else if (val[0] instanceof Integer) {
      // For an Integer, clicking the box takes the place of typing. Arguments of any other type,
      // null included, match neither branch and do nothing.
      apply(2, this,
              l -> l.click(),
              l -> l.setLookupOption((Integer) val[0]));
    }
  }

  @Override
  public Lookup clearLookup() {
    log("Clear lookup");
    clearButton.click();

    return this;
  }

  @Override
  public Lookup click() {
    log("click inside lookup box");
    inputBox.click();

    return this;
  }

  @Override
  public void enterText(String text) {
    inputBox.enterText(text);
  }

  @Override
  public void setLookupOption(final int index) {
    log(String.format("Select option #%s in lookup", index));
    option.withIndex(index).click();
  }

  @Override
  public void setLookupOption(String text) {
    log(String.format("Select option [%s] in lookup", text));
    // Options are tested with contains, not equality, so 'Acme' also matches an option reading
    // 'Acme Corp'.
    option.perform(String.format("click option [%s]", text), we -> we.getText().contains(text), we -> we.click());
  }
}
