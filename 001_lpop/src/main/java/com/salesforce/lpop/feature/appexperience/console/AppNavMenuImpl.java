/*
 * Drives the console navigation menu through three located elements: a trigger button, the
 * expanded list and the item titles. open() is the hub. clickItem and hasItem call it first, so
 * items are only clicked or queried while the list is shown. isOpen decides whether open() must
 * click the trigger. Every method except isOpen returns only after waiting for the list to be
 * displayed.
 */
package com.salesforce.lpop.feature.appexperience.console;

import com.salesforce.lpop.feature.console.ConsoleNavigationImpl;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@Locator("console.navigation.menu")
@WithResources(ConsoleNavigationImpl.class)
public class AppNavMenuImpl extends LightningPageObjectImpl implements AppNavMenu {

    @Locator("html.button")
    private PageElement trigger;

    @Locator("console.navigation.menu.list")
    private PageElement expandedNavList;

    @Locator("console.navigation.menu.list.item")
    private PageElement menuItem;

    @Locator("console.navigation.menu.list.item.title")
    private PageElement menuItemWTitle;

    @Override
    public void clickItem(String navigationItemLabel) {
        // The items can only be clicked while the menu is open.
        open();
        menuItemWTitle.withText(navigationItemLabel)
                .click(String.format("click menu navigation item [%s]", navigationItemLabel));
    }

    @Override
    public boolean isOpen() {
        return expandedNavList.is(ExpectationsElement.displayed(true));

    }

    @Override
    public boolean hasItem(String partialStr) {
        open();
        log(String.format("check for item with label containing [%s]", partialStr));
        // The titles sit inside the expanded list, which is why open() runs first. The result is
        // whether a title with this text is displayed.
        return this.menuItemWTitle.withText(partialStr).is(ExpectationsElement.displayed(true));
    }

    @Override
    public AppNavMenu open() {
        // The trigger is clicked only when the list is not displayed, so repeated open() calls
        // don't click it again.
        if (!isOpen()) {
            trigger.click("click to expand navigation menu");
        } else {
            log("navigation menu already expanded");
        }
        // The wait runs in both branches, so open() returns only once the list is displayed,
        // including right after the click.
        this.expandedNavList.wait(ExpectationsElement.displayed(true));
        return this;
    }

}
