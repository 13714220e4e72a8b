/*
 * Drives a lightning input inside its shadow host. Text is typed into the inner input, and keys
 * are sent through a type expectation. Checkbox or toggle state is read from the input's checked
 * attribute and changed by clicking the label. getLabel reads the host's label attribute instead
 * of the located label element.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.stream.Stream;

import org.openqa.selenium.Keys;

@ShadowHost(@Locator("lightning.input"))
public class LightningInputImpl extends LightningInputFieldImpl implements LightningInput {

    @Locator("html.input")
    private PageElement input;

    @Locator("html.label")
    private PageElement label;

    @Override
    public void enterText(String text) {
        log(String.format("enter text [%s] into lightning input", text));
        input.clearAndType(text);
    }

    @Override
    public void clear() {
        input.wait("", ExpectationsElement.clear());
    }

    @Override
    public void click() {
        label.click("click on input field");
    }

    @Override
    public void enterKeys(Object... keys) {
        // Every argument must be a Selenium Keys value; anything else throws ClassCastException.
        Keys[] k = Stream.of(keys).map(o -> (Keys) o).toArray(Keys[]::new);
        input.wait("", ExpectationsElement.type(k));
    }

    @Override
    public String getLabel() {
        // TODO use mapped element for lightning-input
        return getRootPageElement().getAttribute("label");
    }

    @Override
    public Object getValue() {
        // An input holds its value in the value attribute, not as text.
        return input.getAttribute("value");
    }

    @Override
    public void setValue(Object... values) {
        // Only the first value is used, through toString, so numbers are typed as their string
        // form; an empty array throws.
        enterText(values[0].toString());
    }

    @Override
    public boolean isChecked() {
        // Only the exact string "true" counts as checked; null or any other value reads as
        // unchecked.
        return "true".equals(input.getAttribute("checked"));
    }

    @Override
    public void setToggle(boolean check) {
        // Returns early when the wanted state already holds: check true while checked, or check
        // false while unchecked. Both mismatches fall through to one label click.
        if ((!check || isChecked()) && (check || !isChecked())) {
            // don't need to click
            return;
        }
        click();
    }

    @Override
    public void setCheckbox(boolean check) {
        // Checkbox and toggle share the same click-to-flip path.
        setToggle(check);
    }
}
