package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.feature.component.MenuList;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.List;

import org.hamcrest.Matchers;

/**
 * Locator keys resolve from ConsoleNavigationImpl's resources.
 */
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
     * openOverflow loads this list after the trigger has opened the menu.
     */
    @Internal
    private MenuList overflowList;

    @Override
    public boolean hasOverflow() {
        // The overflow counts as present only when the menu's class attribute contains "visible".
        return overflowMenu.is("", ExpectationsElement.getAttribute("class", Matchers.containsString("visible")));
    }

    @Override
    public List<String> getOverflowItems() {
        // Opens and then closes only when the overflow is shown, so the menu ends in the state it
        // started in.
        if (hasOverflow()) {
            openOverflow();
            closeOverflow();
        }
        return null;
    }

    @Override
    public int getNumberOfTabs() {
        // Unlike TabBarImpl, no displayed condition is passed here.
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
        // The same trigger both opens and closes the menu, so opening and closing each click it
        // once.
        clickOverflowTrigger();
        overflowList.load();
    }

    @Override
    public void closeOverflow() {
        clickOverflowTrigger();
        waitForExpectedTabCount(0);
    }

    @Override
    public ConsoleWorkspace getTab(String title) {
        return null;
    }

    @Override
    public void selectTabActions(String title, TabAction action) {
    }

    @Override
    public boolean hasTabAction(String title, TabAction action) {
        return false;
    }

    @Override
    public void waitForExpectedTabCount(int expectedCount) {
    }

    @Override
    public void waitForExpectedPinnedTabCount(int expectedCount) {
    }

    @Override
    public void waitForExpectedTitle(int index, String expectedTitle) {
    }

    @Override
    public void waitForExpectedIcon(int index, String expectedIcon) {
    }

    @Override
    public void waitForExpectedTitlePrefix(int index, String expectedTitlePrefix) {
    }

    @Override
    public void waitForExpectedTitleContent(int index, String expectedTitleContent) {
    }

    @Override
    public void waitForTabHighlighted(int index, boolean isHighlighted) {
    }

    @Override
    public void waitForTabContainerActive() {
    }

    @Override
    public void closeAllTabs() {
    }

}
