/*
 * Implements the tab bar by reading parallel lists of tab items and item links, where position i
 * in one list is taken to be the same tab as position i in the other. Filtered title lists pair
 * the two lists in getTabs(Predicate). Clicks go through two nested child page objects: a wrapper
 * for the bar root that finds an item by index or title, and an item object that reads and clicks
 * its link.
 */
package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import org.hamcrest.Matchers;
import org.openqa.selenium.WebElement;

@Locator("tab.set.root")
public class TabBarImpl extends LightningPageObjectImpl implements TabBar {

    @Internal({@Locator("tab.set.bar.root"), @Locator("tab.set.bar.item")})
    private PageElement tabBarItem;

    @Internal({@Locator("tab.set.bar.root"), @Locator("tab.set.bar.item"), @Locator("html.link")})
    private PageElement tabItemLink;

    @Internal({@Locator("tab.set.bar.root"), @Locator("tab.set.bar.item"), @Locator("html.link.exact.title")})
    private PageElement tabItemLinkWithText;

    /**
     * Wrapper child that clickTab uses to find an item page object, rather than clicking a link
     * element directly.
     */
    @Internal
    private TabBarItemsWrapperImpl tabs;

    @Locator(chain = {"tab.set.bar.item", "html.link"})
    private PageElement tabLinks;

    @Locator("tab.set.bar.item.close")
    private PageElement tabClose;

    /**
     * The titles of the tabs whose item passes the condition, in order.
     */
    private List<String> getTabs(Predicate<WebElement> condition) {
        // Both lists are read in page order; the loop relies on them having the same length and
        // order, one link per item.
        List<String> titles = tabLinks.map(ExpectationsElement.getAttribute("title"));
        // Each item's id is read subject to the condition; the loop below treats an empty entry as
        // an item that did not pass.
        List<String> marked = tabBarItem.map(ExpectationsElement.getAttribute("id", condition));
        List<String> res = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // Example: titles [A, B, C] and marked [x, "", z] give [A, C].
            if (!marked.get(i).isEmpty()) {
                res.add(titles.get(i));
            }
        }
        return res;
    }

    private int getTabIndex(String tabName) {
        return tabLinks.getIndex(ExpectationsElement.getTitle(Matchers.equalTo(tabName)));
    }

    @Override
    public void clickTab(String tabName) {
        tabs.getByLabel(tabName).click();
    }

    @Override
    public void clickTab(int tabIndex) {
        tabs.getByIndex(tabIndex).click();
    }

    @Override
    public int getNumberOfTabs() {
        return tabBarItem.getQuantity(ExpectationsElement.displayed(true));
    }

    @Override
    public List<String> getTabs() {
        return tabLinks.map(ExpectationsElement.getAttribute("title"));
    }

    @Override
    public String getActiveTabName() {
        return tabBarItem.withCondition(ExpectationsElement.getAttribute("class", Matchers.containsString("active"))).getText();
    }

    @Override
    public boolean isActiveTabFocused() {
        // The active index comes from the items, then the link at that same index is checked for
        // focus.
        int active = tabBarItem.getIndex(ExpectationsElement.getAttribute("class", Matchers.containsString("active")));
        // Focus is decided by WebElement equality with the driver's active element, the element
        // holding focus in the current document.
        return tabLinks.withIndex(active).is("active tab focused", new ExpectationsTypes.ExpectationsBooleanFunction("focused",
            (BiPredicate<WebElement, WebDriverUtil>) (we, util) -> we.equals(util.getCurrentWebDriver().switchTo().activeElement())));
    }

    @Override
    public List<String> getPinnedTabs() {
        // Only the exact attribute value "true" counts as pinned; an item without the attribute
        // falls into the unpinned list.
        return getTabs(we -> "true".equals(we.getAttribute("data-pinned")));
    }

    @Override
    public List<String> getUnpinnedTabs() {
        return getTabs(we -> !"true".equals(we.getAttribute("data-pinned")));
    }

    @Override
    public List<String> getDirtyTabs() {
        // Dirty means the item's class contains the substring "dirty"; isTabDirty reuses this
        // list.
        return getTabs(we -> we.getAttribute("class").contains("dirty"));
    }

    @Override
    public String getTabId(String tabName) {
        // The index comes from matching link titles and is then applied to the items, again
        // relying on items and links sharing order.
        return tabBarItem.withIndex(getTabIndex(tabName)).getAttribute("id");
    }

    @Override
    public boolean isTabDirty(String tabName) {
        return getDirtyTabs().contains(tabName);
    }

    @Override
    public void closeTab(String tabName) {
        tabClose.withText(tabName).click(String.format("close tab [%s]", tabName));
    }

    @WithResources(TabBarImpl.class)
    @Locator("tab.set.bar.root")
    public static class TabBarItemsWrapperImpl extends LightningPageObjectImpl {

        /**
         * Loads the item child at the given position under the bar root.
         */
        TabItemImpl getByIndex(final int index) {
            return loadChild(TabItemImpl.class, true, index);
        }

        /**
         * Searches the item children, reading each one's link title, and returns the one whose
         * title equals label exactly.
         */
        TabItemImpl getByLabel(final String label) {
            return findChild(
                    String.format("find tab with label [%s]", label),
                    TabItemImpl.class,
                    tab -> tab.getTitle(),
                    str -> label.equals(str));
        }
    }

    @WithResources(TabBarImpl.class)
    @Locator("tab.set.bar.item")
    public static class TabItemImpl extends LightningPageObjectImpl {

        @Locator("html.link")
        private PageElement tabItemLink;

        /**
         * Get title of the tab
         *
         * @return title of tab
         */
        String getTitle() {
            return this.tabItemLink.getAttribute("title");
        }

        /**
         * Click on the tab item
         */
        void click() {
            tabItemLink.click("click tab");
        }
    }
}
