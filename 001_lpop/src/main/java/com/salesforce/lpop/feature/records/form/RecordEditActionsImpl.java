/*
 * Drives the button bar of a record edit page. Buttons are found either by exact title text or by
 * position, and each click first waits for focus and then for the click itself. Save and cancel
 * are just clicks on the labels "Save" and "Cancel". The error panel is loaded once, on first use,
 * and the same object is reused afterwards.
 */
package com.salesforce.lpop.feature.records.form;

import com.salesforce.lpop.feature.component.PageError;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@Locator("record.edit.actions.container")
public class RecordEditActionsImpl extends LightningPageObjectImpl implements RecordEditActions {

    @Locator("record.edit.actions.container.button") private PageElement button;
    @Locator("record.edit.actions.container.button.exact.title") private PageElement buttonWithTitle;

    /**
     * Null until first needed; getErrorPanel fills it and every later call gets the same instance.
     */
    private PageError errorPanel;

    private PageError getErrorPanel() {
        if (errorPanel == null) errorPanel = loadPage(PageError.class);
        return errorPanel;
    }

    @Override public void cancel() {
        clickButton("Cancel");
    }

    @Override public void save() {
        clickButton("Save");
    }

    @Override public void clickButton(String label) {
        log(String.format("click on button with label [%s]", label));
        PageElement button = buttonWithTitle.withText(label);
        button.wait("focus", ExpectationsElement.focus());
        // The click expectation is given whether the test platform is IE.
        button.wait("click", ExpectationsElement.click(getTestPlatform().isIE()));
    }

    @Override public void clickButton(int index) {
        log(String.format("click button #%d", index));
        PageElement button = this.button.withIndex(index);
        button.wait("focus", ExpectationsElement.focus());
        button.wait("click", ExpectationsElement.click(getTestPlatform().isIE()));
    }

    @Override public boolean isErrorPanelOpen() {
        return getErrorPanel().isOpen();
    }

    @Override public PageError openErrorPanel() {
        return getErrorPanel().open();
    }
}
