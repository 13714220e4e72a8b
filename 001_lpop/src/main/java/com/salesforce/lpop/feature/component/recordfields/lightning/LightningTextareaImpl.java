/*
 * LWC counterpart of the Aura textarea page object, using the same label and textarea locators
 * under the "lwc.textarea.root" shadow host. Values are read from the value attribute and written
 * by clearing and then typing. Readonly, disabled and required are read as non-empty attributes.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matchers;

@ShadowHost(@Locator("lwc.textarea.root"))
public class LightningTextareaImpl extends LightningInputFieldImpl implements LightningTextarea {

    // label
    @Locator("base.component.legend")
    private PageElement textAreaLabel;

    // textarea
    @Locator("textarea.root.html")
    private PageElement textarea;

    @Override
    public String getLabel() {
        return textAreaLabel.getText();
    }

    @Override
    public Object getValue() {
        return textarea.getAttribute("value");
    }

    @Override
    public void setValue(Object... values) {
        // Needs a String first value; the clear-then-clearAndType order matches the Aura version.
        String value = (String) values[0];
        clear();
        textarea.clearAndType(value);
    }

    @Override
    public void clickTextArea() {
        textarea.click("click the text area");
    }

    @Override
    public boolean isReadonly() {
        return isWithAttribute("readonly");
    }

    @Override
    public boolean isDisabled() {
        return isWithAttribute("disabled");
    }

    @Override
    public boolean isRequired() {
        return isWithAttribute("required");
    }

    @Override
    public void clear() {
        textarea.wait("", ExpectationsElement.clear());
    }

    private boolean isWithAttribute(String attribute) {
        // The description names the attribute being checked; the check passes only for a non-null,
        // non-empty value, so a missing attribute gives false.
        return textarea.is(String.format("Check if text area has attribute [%s]", attribute),
                ExpectationsElement.getAttribute(attribute, Matchers.not(Matchers.emptyOrNullString())));
    }
}
