/*
 * Fills a date field either by typing into its input or by clicking the field and then the today
 * entry, which is located page-wide. The value is read from the input.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.lpop.framework.impl.BaseComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "calendar.root")
public class CalendarImpl extends BaseComponentImpl implements Calendar {
  /**
   * Not relative to the component root, so the today entry is found anywhere on the page.
   */
  @Find(resource = "calendar.date.today", isRelative = false)
  private PageElement today;

  @Find(resource = "just.label")
  private PageElement label;

  @Find(resource = "just.input")
  private PageElement input;

  @Override
  public String getLabel() {
    return label.getText();
  }

  @Override
  public void setTodayDate() {
    // Order matters: the root is hovered and clicked before today is clicked.
    getRootElement().moveToElement().click("click in calendar field");

    today.click("pick today");
  }

  @Override
  public Object getValue() {
    // Reads the input's value attribute rather than its text.
    return input.getAttribute("value");
  }

  @Override
  public void setValue(Object... values) {
    input.enterText(values[0].toString());
  }
}
