/*
 * Models the console tab strip, including tabs pushed into an overflow menu. Overflow counts as
 * present when the overflow menu's class contains "visible". getOverflowItems and getNumberOfTabs
 * then open the overflow list, read its items and close it again, which clicks the overflow
 * trigger twice. The per-tab waits target a tab at a 0-based index and check one attribute with a
 * Hamcrest matcher. A tab action is chosen by opening that tab's actions menu and clicking the
 * matching entry.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.feature.component.MenuList;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.impl.PageElementImpl;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.Matchers;
import org.openqa.selenium.WebElement;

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

    @Find(resource = "console.tab.bar.item.title")
    private PageElement tabWithTitle;

    @Find(resource = "console.tab.bar.item.link")
    private PageElement tabLink;

    @Find(resource = "console.tab.bar.item.icon")
    private PageElement tabIcon;

    @Find(resource = "console.tab.bar.item.close")
    private PageElement tabClose;

    @Find(resource = "console.tab.bar.item.actions.trigger")
    private PageElement tabActionsTrigger;

    @Find(resource = "console.tab.bar.item.action", isRelative = false)
    private PageElement tabAction;

    ConsoleTabContainerImpl()
    {
    }

    @Override
    public boolean hasOverflow()
    {
        return overflowMenu.is("overflow menu visibility",
                PageElementImpl.condition(we -> we.getAttribute("class"), Matchers.containsString("visible")));
    }

    @Override
    public List<String> getOverflowItems()
    {
        // The list is empty when there is no overflow, so callers can add its size without a
        // check. With overflow, the list is opened only long enough to copy its items, then
        // closed.
        List<String> items = new ArrayList<>();
        if (hasOverflow())
        {
            openOverflow();
            items.addAll(overflowList.getItems());
            closeOverflow();
        }
        return items;
    }

    @Override
    public int getNumberOfTabs()
    {
        // Counts only the visible tab items. For example, 5 visible tabs plus 3 overflow items
        // give 8. With no overflow, the visible count is returned without clicking anything.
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
        // The trigger toggles the menu, so getOverflowItems pairs each open with a close. After
        // opening, the menu list component is loaded before its items are read. After closing, the
        // method waits until the overflow list reports zero items.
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
        tabWithTitle.withText(title).click(String.format("select tab [%s]", title));
        // The tab is clicked first so that the workspace loaded belongs to the selected tab.
        return loadPage(ConsoleWorkspace.class);
    }

    @Override
    public void selectTabActions(String tabName, TabAction action)
    {
        tabActionsTrigger.withText(tabName).click(String.format("open actions of tab [%s]", tabName));
        tabAction.withText(action.name()).click(String.format("select tab action [%s]", action.getName()));
    }

    @Override
    public boolean hasTabAction(String tabName, TabAction action)
    {
        PageElement trigger = tabActionsTrigger.withText(tabName);
        trigger.click(String.format("open actions of tab [%s]", tabName));
        // The trigger is clicked again after the check, which toggles the menu closed and leaves
        // the tab strip as it was.
        boolean has = tabAction.withText(action.name()).isPresent();
        trigger.click(String.format("close actions of tab [%s]", tabName));
        return has;
    }

    @Override
    public void waitForExpectedTabCount(int expectedCount)
    {
        overflowList.waitForItemsQuantity(Matchers.equalTo(expectedCount));
    }

    @Override
    public void waitForExpectedPinnedTabCount(int expectedCount)
    {
        // Polls the pinned-item locator until its count equals the expected number. The string is
        // the failure message.
        waitUntil("Number of pinned tabs is not " + expectedCount, tabBarPinnedItem, pinned -> pinned.getQuantity() == expectedCount);
    }

    @Override
    public void waitForExpectedTitle(int index, String expectedTitle)
    {
        tabLink.withIndex(index).waitFor("tab title",
                PageElementImpl.condition(we -> we.getAttribute("title"), Matchers.equalTo(expectedTitle)));
    }

    @Override
    public void waitForExpectedIcon(int index, String expectedIcon)
    {
        tabIcon.withIndex(index).waitFor("tab icon",
                PageElementImpl.condition(we -> we.getAttribute("data-icon"), Matchers.equalTo(expectedIcon)));
    }

    @Override
    public void waitForExpectedTitlePrefix(int index, String expectedTitle)
    {
        tabLink.withIndex(index).waitFor("tab title prefix",
                PageElementImpl.condition(we -> we.getAttribute("title"), Matchers.startsWith(expectedTitle)));
    }

    @Override
    public void waitForExpectedTitleContent(int index, String expectedTitle)
    {
        tabLink.withIndex(index).waitFor("tab title content",
                PageElementImpl.condition(we -> we.getAttribute("title"), Matchers.containsString(expectedTitle)));
    }

    @Override
    public void waitForTabHighlighted(int index, boolean isEnabled)
    {
        // The class check is compared with isEnabled, so passing false waits until the highlighted
        // class is gone.
        tabBarItem.withIndex(index).waitFor("tab highlight",
                PageElementImpl.condition(we -> we.getAttribute("class").contains("highlighted"), Matchers.is(isEnabled)));
    }

    @Override
    public void waitForTabContainerActive()
    {
        // Waits on the component root itself, not on a child element, until its class contains
        // "active".
        getRootElement().waitFor("tab container active",
                PageElementImpl.condition(we -> we.getAttribute("class"), Matchers.containsString("active")));
    }

    @Override
    public void closeAllTabs()
    {
        // Reads the count of close buttons once, then clicks the unindexed close locator that many
        // times. For example, 3 close buttons give 3 clicks.
        for (int open = tabClose.getQuantity(); open > 0; open--)
        {
            tabClose.click("close tab");
        }
    }
}
