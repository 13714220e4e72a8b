/*
 * Setup gear menu whose items are clicked by position; getSetupApp clicks the first item, waits
 * for the open-tab expectation, then loads SetupNodePlace.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsDriver;

@Locator("setup.header.menu.root")
@WithResources(SetupAlohaPageImpl.class)
public class SetupGearMenuImpl extends LightningPageObjectImpl implements SetupGearMenu {

    @Locator("setup.header.menu.item")
    private PageElement listItem;


    @Override
    public void clickListItem(int index) {
        listItem
                .withIndex(index)
                .click("Click the menu item at index " + index);
    }

    @Override
    public SetupNodePlace getSetupApp() {
        // Item 0 serves as the Setup entry; the wait comes before loadPage so that loading starts
        // only after the tab is open.
        clickListItem(0);
        wait(ExpectationsDriver.openTab());
        return loadPage(SetupNodePlace.class);
    }

}
