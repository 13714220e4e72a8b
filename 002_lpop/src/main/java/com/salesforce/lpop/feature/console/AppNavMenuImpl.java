/*
 * Drives the console's app navigation dropdown. clickItem first calls open, which clicks the
 * trigger button only when the list is not displayed, then waits until the list shows. After that,
 * clickItem clicks the item whose title text matches. isOpen checks whether the expanded list is
 * displayed, and open relies on it so that a second call does not toggle an already open menu
 * shut.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import org.openqa.selenium.WebElement;

@PageObject(root = "console.navigation.menu", resources = ConsoleNavigationImpl.class)
public class AppNavMenuImpl extends PageObjectComponentImpl implements AppNavMenu
{
    @Find(resource = "just.button")
    private PageElement trigger;

    @Find(resource = "console.navigation.menu.list")
    private PageElement expandedNavList;

    @Find(resource = "console.navigation.menu.list.item")
    private PageElement menuItem;

    @Find(resource = "console.navigation.menu.list.item.title")
    private PageElement menuItemWTitle;

    AppNavMenuImpl()
    {
    }

    @Override
    public void clickItem(String title)
    {
        open();
        menuItemWTitle.withText(title).click(String.format("click menu navigation item [%s]", title));
    }

    @Override
    public boolean isOpen()
    {
        return expandedNavList.is("app navigation menu expanded", we -> we.isDisplayed());
    }

    /**
     * Open the navigation list if it is not already expanded
     */
    private void open()
    {
        if (!isOpen())
        {
            trigger.click("click to expand navigation menu");
        }
        else
        {
            log("navigation menu already expanded");
        }

        // The wait runs in both branches, so the item click in clickItem happens only after the
        // list is displayed.
        expandedNavList.waitFor("navigation menu expanded", we -> we.isDisplayed());
    }
}
