/*
 * Drives the console tab bar, including the overflow menu that holds tabs not shown in the bar.
 * Overflow queries open the menu, read its list and close it again. Closing waits until no
 * overflow list items are displayed, so these calls end with the menu closed. Per-tab waits
 * address tabs by position through the link, icon or item elements, while tab selection and tab
 * actions address them by text. Count waits share one helper that compares the number of displayed
 * matches with the expected value.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.feature.component.MenuList;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsTypes;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.Matcher;
import org.hamcrest.Matchers;
import org.openqa.selenium.WebElement;

@Locator("console.tab.root")
@WithResources(ConsoleNavigationImpl.class)
public class ConsoleTabContainerImpl extends LightningPageObjectImpl implements ConsoleTabContainer {

    @Locator("console.tab.bar.overflow.menu")
    private PageElement overflowMenu;

    @Locator("console.tab.bar.overflow.trigger")
    private PageElement overflowTrigger;

    @Locator("console.tab.bar.items")
    private PageElement tabBarItem;

    @Locator("console.tab.bar.pinned.items")
    private PageElement tabBarPinnedItem;

    /**
     * Menu list page object read by getOverflowItems after openOverflow has loaded it.
     */
    @Internal
    private MenuList overflowList;

    @Internal({@Locator("menu.list"), @Locator("menu.list.item")})
    private PageElement overflowListItem;

    @Locator("console.tab.bar.item.title")
    private PageElement tabWithTitle;

    @Locator("console.tab.bar.item.link")
    private PageElement tabLink;

    @Locator("console.tab.bar.item.icon")
    private PageElement tabIcon;

    @Locator("console.tab.bar.item.close")
    private PageElement tabClose;

    @Locator("console.tab.bar.item.actions.trigger")
    private PageElement tabActionsTrigger;

    /**
     * Action entries, located by the TabAction constant's name as text after a tab's trigger opens
     * them.
     */
    @External(@Locator("console.tab.bar.item.action"))
    private PageElement tabAction;

    /**
     * Waits until the given number of the element's matches are displayed.
     */
    private static void waitForDisplayedCount(PageElement element, String what, int expected) {
        // Only displayed matches are counted; the expectation yields the expected value on a match
        // and null otherwise. For example, with expected 2 and three matches of which two are
        // displayed, it yields 2.
        element.wait(String.format("%s to be %d", what, expected), new ExpectationsTypes.ExpectationsListInteger(what, (list, util) -> {
            long shown = list.stream().filter(WebElement::isDisplayed).count();
            return shown == expected ? expected : null;
        }));
    }

    @Override
    public boolean hasOverflow() {
        return overflowMenu.is("", ExpectationsElement.getAttribute("class", Matchers.containsString("visible")));
    }

    @Override
    public List<String> getOverflowItems() {
        List<String> items = new ArrayList<>();
        // With no overflow the list stays empty and the menu is never opened.
        if (hasOverflow()) {
            openOverflow();
            items.addAll(overflowList.getItems());
            closeOverflow();
        }
        return items;
    }

    @Override
    public int getNumberOfTabs() {
        // Visible bar items plus overflow entries: 5 bar items and 3 overflow items give 8, and
        // reading the overflow opens and closes the menu.
        int tabs = tabBarItem.getQuantity();
        if (!hasOverflow()) {
            return tabs;
        } else {
            return getOverflowItems().size() + tabs;
        }
    }

    private void clickOverflowTrigger() {
        overflowTrigger.click("click overflow trigger");
    }

    @Override
    public void openOverflow() {
        clickOverflowTrigger();
        // Loads the list so that later reads such as getItems see the opened menu.
        overflowList.load();
    }

    @Override
    public void closeOverflow() {
        clickOverflowTrigger();
        // The same trigger toggles the menu, so closing waits until no overflow items are
        // displayed.
        waitForExpectedTabCount(0);
    }

    @Override
    public ConsoleWorkspace getTab(String title) {
        tabWithTitle.withText(title).click(String.format("select tab [%s]", title));
        return loadPage(ConsoleWorkspace.class);
    }

    @Override
    public void selectTabActions(String title, TabAction action) {
        tabActionsTrigger.withText(title).click(String.format("open actions of tab [%s]", title));
        // The entry is found by the enum constant's name, for example "PinTab" for
        // TabAction.PinTab.
        tabAction.withText(action.name()).click(String.format("select tab action [%s]", action));
    }

    @Override
    public boolean hasTabAction(String title, TabAction action) {
        PageElement trigger = tabActionsTrigger.withText(title);
        trigger.click(String.format("open actions of tab [%s]", title));
        // Presence is checked while the menu is open; the same trigger is then clicked again to
        // close it before the result is returned.
        boolean has = tabAction.withText(action.name()).isPresent(true);
        trigger.click(String.format("close actions of tab [%s]", title));
        return has;
    }

    @Override
    public void waitForExpectedTabCount(int expectedCount) {
        // Counts the tabs shown in the overflow list, none while it is closed.
        waitForDisplayedCount(overflowListItem, "overflow tabs", expectedCount);
    }

    @Override
    public void waitForExpectedPinnedTabCount(int expectedCount) {
        waitForDisplayedCount(tabBarPinnedItem, "pinned tabs", expectedCount);
    }

    @Override
    public void waitForExpectedTitle(int index, String expectedTitle) {
        tabLink.withIndex(index).wait("tab title", ExpectationsElement.getTitle(Matchers.equalTo(expectedTitle)));
    }

    @Override
    public void waitForExpectedIcon(int index, String expectedIcon) {
        tabIcon.withIndex(index).wait("tab icon", ExpectationsElement.getAttribute("data-icon", Matchers.equalTo(expectedIcon)));
    }

    @Override
    public void waitForExpectedTitlePrefix(int index, String expectedTitlePrefix) {
        tabLink.withIndex(index).wait("tab title prefix", ExpectationsElement.getTitle(Matchers.startsWith(expectedTitlePrefix)));
    }

    @Override
    public void waitForExpectedTitleContent(int index, String expectedTitleContent) {
        tabLink.withIndex(index).wait("tab title content", ExpectationsElement.getTitle(Matchers.containsString(expectedTitleContent)));
    }

    @Override
    public void waitForTabHighlighted(int index, boolean isHighlighted) {
        Matcher<String> highlighted = Matchers.containsString("highlighted");
        // Waits on the item's class: it must contain "highlighted" when isHighlighted is true, and
        // must not contain it when false.
        tabBarItem.withIndex(index).wait("tab highlight",
            ExpectationsElement.getAttribute("class", isHighlighted ? highlighted : Matchers.not(highlighted)));
    }

    @Override
    public void waitForTabContainerActive() {
        getRootPageElement().wait("tab container active", ExpectationsElement.getAttribute("class", Matchers.containsString("active")));
    }

    @Override
    public void closeAllTabs() {
        // The count is read once before the loop, so exactly one click is made per close button
        // present at the start.
        for (int open = tabClose.getQuantity(); open > 0; open--) {
            tabClose.click("close tab");
        }
    }

}
