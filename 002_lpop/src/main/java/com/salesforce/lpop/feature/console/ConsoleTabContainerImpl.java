package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.feature.component.MenuList;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.impl.PageElementImpl;

import java.util.List;

import org.hamcrest.Matchers;
import org.openqa.selenium.WebElement;

/**
 * Locator keys are resolved with the resources of ConsoleNavigationImpl.
 */
@PageObject(root = "console.tab.root", resources = ConsoleNavigationImpl.class)
public class ConsoleTabContainerImpl extends PageObjectComponentImpl implements ConsoleTabContainer
{
    @Find(resource = "console.tab.bar.overflow.menu")
    private PageElement overflowMenu;

    @Find(resource = "console.tab.bar.overflow.trigger")
    private PageElement overflowTrigger;

    @Find(resource = "console.tab.bar.items")
    private PageElement tabBarItem;

    @Find(resource = "console.tab.bar.pinned.items")
    private PageElement tabBarPinnedItem;

    @Component
    private MenuList overflowList;

    /**
     * Package-private, so instances come from the Spring configuration in this package.
     */
    ConsoleTabContainerImpl()
    {
    }

    @Override
    public boolean hasOverflow()
    {
        // Substring match on the class attribute, so any class value that contains "visible"
        // counts as an overflow.
        return overflowMenu.is("overflow menu visibility",
                PageElementImpl.condition(we -> we.getAttribute("class"), Matchers.containsString("visible")));
    }

    @Override
    public List<String> getOverflowItems()
    {
        // Only when an overflow is shown is the list opened and then closed, so otherwise the menu
        // is never touched.
        if (hasOverflow())
        {
            openOverflow();
            closeOverflow();
        }

        return null;
    }

    @Override
    public int getNumberOfTabs()
    {
        // Counts only tabs found in the bar itself, and overflow items are added only when the
        // overflow is shown.
        int tabs = tabBarItem.getQuantity();

        if (hasOverflow() == false)
        {
            return tabs;
        }

        // overflow menu might be hidden/inactive, need to make sure it's displayed
        return this.getOverflowItems().size() + tabs;
    }

    /**
     * Helper to open or close overflow list depending if "isVisible" is true
     */
    private void waitForOverflowVisible(boolean isVisible)
    {
        // click on overflow trigger to toggle overflow menu
        overflowTrigger.click();
        // Opening waits for the overflow list to load, and closing waits until it reports 0 items.
        if (isVisible)
        {
            overflowList.load();
        }
        else
        {
            waitForExpectedTabCount(0);
        }
    }

    @Override
    public void openOverflow()
    {
        waitForOverflowVisible(true);
    }

    @Override
    public void closeOverflow()
    {
        waitForOverflowVisible(false);
    }

    @Override
    public ConsoleWorkspace getTab(String title)
    {
        return null;
    }

    @Override
    public void selectTabActions(String tabName, TabAction action)
    {
    }

    @Override
    public boolean hasTabAction(String tabName, TabAction action)
    {
        return false;
    }

    @Override
    public void waitForExpectedTabCount(int expectedCount)
    {
        // Waits until the overflow list item count equals expectedCount exactly.
        overflowList.waitForItemsQuantity(Matchers.equalTo(expectedCount));
    }

    @Override
    public void waitForExpectedPinnedTabCount(int expectedCount)
    {

    }

    @Override
    public void waitForExpectedTitle(int index, String expectedTitle)
    {

    }

    @Override
    public void waitForExpectedIcon(int index, String expectedIcon)
    {

    }

    @Override
    public void waitForExpectedTitlePrefix(int index, String expectedTitle)
    {

    }

    @Override
    public void waitForExpectedTitleContent(int index, String expectedTitle)
    {

    }

    @Override
    public void waitForTabHighlighted(int index, boolean isEnabled)
    {

    }

    @Override
    public void waitForTabContainerActive()
    {

    }

    @Override
    public void closeAllTabs()
    {

    }
}
