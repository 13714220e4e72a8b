/*
 * Setup header menu page object: clicking an item logs its index and clicks the item at that
 * position, and getSetupApp opens a browser tab by clicking the first item, then loads and returns
 * the SetupNodePlace page object.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "setup.header.menu.root", resources = SetupAlohaPageImpl.class)
public class SetupGearMenuImpl extends PageObjectComponentImpl implements SetupGearMenu {

    SetupGearMenuImpl() {    }
    
    @Find(resource = "setup.header.menu.item")
    private PageElement listItem;
    
    @Override
    public void clickListItem(int index) {
        log("Click the menu item at index " + index);
        listItem.withIndex(index).click();
    }

    @Override
    public SetupNodePlace getSetupApp() {
        openBrowserTab((c) -> this.clickListItem(0));
        return loadPage(SetupNodePlace.class);
    }
}
