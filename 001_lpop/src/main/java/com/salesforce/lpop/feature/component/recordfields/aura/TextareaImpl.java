/*
 * Drives an Aura textarea field inside the "textarea.root" shadow host. It reads the field's label
 * text and value, types new values, and reports readonly, disabled and required state from the
 * textarea's attributes. It names LightningTextareaImpl as its resource source and uses the same
 * locator keys as that class.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.lightning.LightningTextareaImpl;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matchers;

@ShadowHost(@Locator("textarea.root"))
@WithResources(LightningTextareaImpl.class)
public class TextareaImpl extends InputFieldImpl implements Textarea {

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
        // Content is read from the textarea's value attribute, not from its element text.
        return textarea.getAttribute("value");
    }

    @Override
    public void setValue(Object... values) {
        // Only the first value is used, and it must be a String; an empty array throws
        // ArrayIndexOutOfBoundsException and any other type throws ClassCastException.
        String value = (String) values[0];
        // Clears through the wait-based clear expectation before clearAndType clears again and
        // types.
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
        textarea.wait("clear", ExpectationsElement.clear());
    }

    /**
     * Shared check behind readonly, disabled and required: it is true only when the attribute
     * reads as a non-null, non-empty string.
     */
    private boolean isWithAttribute(String attribute) {
        log("Check if text area has attribute [" + attribute + "]");
        // A missing attribute reads as "", which does not count.
        return textarea.is("", ExpectationsElement.getAttribute(attribute, Matchers.not(Matchers.emptyOrNullString())));
    }
}
