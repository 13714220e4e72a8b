/*
 * Reads and dismisses a toast rooted at toast.root, whose message and close button are declared
 * with External locators. getMessage reads the text through noWait instead of waiting for the
 * element, and close clicks the close button.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("toast.root")
public class ToastImpl extends LightningPageObjectImpl implements Toast {
    @External(@Locator("toast.message"))
    private PageElement toastMessage;
    @External(@Locator("toast.close.button"))
    private PageElement closeButton;

    @Override
    public String getMessage() {
        return toastMessage.noWait().getText();
    }

    @Override
    public void close() {
        closeButton.click("Close toast message");
    }
}
