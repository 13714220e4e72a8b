/*
 * Setup page that sits inside a frame; its header buttons are clicked by their visible name.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@Locator("setup.aloha.page")
public class SetupAlohaPageImpl extends LightningPageObjectImpl implements SetupAlohaPage {

    @External(@Locator("setup.aloha.page.button"))
    private PageElement button;

    @Override
    public void clickHeaderButton(String item) {
        // Narrowing by text picks the button whose label equals item.
        button.withText(item).click(String.format("slick header button with name [%s]", item));
    }

    @Override
    public void load() {
        // The driver must switch into the page's frame before the standard load checks run, or
        // elements inside the frame could not be found.
        getRootPageElement().wait("switch to frame", ExpectationsElement.switchToFrame());
        super.load();
    }
}
