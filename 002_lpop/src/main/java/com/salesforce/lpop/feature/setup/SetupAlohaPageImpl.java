/*
 * Setup page object that switches into a frame before loading, and that logs a button name and
 * then clicks the button located by that text.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "setup.aloha.page")
public class SetupAlohaPageImpl extends PageObjectComponentImpl implements SetupAlohaPage {

    SetupAlohaPageImpl() {    }
    
    @Find(resource = "setup.aloha.page.button", isRelative = false)
    private PageElement button;

    @Override
    public void clickHeaderButton(String buttonName) {
        log("Click on the header button with name: " + buttonName);
        button.withText(buttonName).click();
    }
    
    @Override
    public void load() {
        // The frame switch must come before the inherited load, so the loading steps run after the
        // switch.
        switchToFrame();
        super.load();
    }
}
