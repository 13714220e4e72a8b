/*
 * Page object for a radio group inside a shadow host: it picks a radio by clicking a label, reads
 * the value of the selected input, and checks that no input is disabled. Each method works
 * straight on its located elements and keeps no state between calls.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@ShadowHost(@Locator("radio.group.root"))
public class RadioGroupImpl extends LightningPageObjectImpl implements RadioGroup {

  @Locator("radio.group.root.input.parameterized")
  private PageElement radioInputParameterized;

  @Locator("radio.group.root.input")
  private PageElement radioInput;

  @Locator("base.component.legend")
  private PageElement radioGroupLegend;

  @Locator("base.component.label.for")
  private PageElement radioLabel;

  @Override
  public void selectRadioWithValue(String value) {
    // The input is found by its text, but the click goes to the label whose locator is filled with
    // that input's id, not to the input.
    PageElement targetRadio = radioInputParameterized.withText(value);
    radioLabel.withText(targetRadio.getAttribute("id"))
        .click(String.format("Clicking the radio with value %s", value));
  }

  @Override
  public String getSelectedRadioValue() {
    int index = radioInput.getIndex(ExpectationsElement.selected(true));
    // A negative index means no input met the selected(true) expectation, so null stands for
    // "nothing selected".
    if (index < 0) {
      return null;
    }
    return radioInput.withIndex(index).getAttribute("value");
  }

  @Override
  public boolean isEnabled() {
    log("check if all radio inputs are enabled");
    // True only when getIndex finds no input matching enabled(false).
    return radioInput.getIndex(ExpectationsElement.enabled(false)) < 0;
  }
}
