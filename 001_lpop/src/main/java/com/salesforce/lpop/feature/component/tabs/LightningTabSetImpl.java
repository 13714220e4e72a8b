/*
 * Drives a tab set through three located elements: the tab items, the link inside each item, and
 * the tab content area. The active tab is the item whose class contains "active". Name-based
 * lookups first turn a title into an index, then act on the link at that index. This only works if
 * item order and link order agree.
 */
package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.api.expectations.Expectations;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.Map;

import org.hamcrest.Matchers;

@Locator("aura.tab.root")
@ShadowHost(@Locator("lightning.tab.root"))
@WithResources(TabBarImpl.class)
public class LightningTabSetImpl extends LightningPageObjectImpl implements LightningTabSet {

    /**
     * Links chained under the items; getActiveTabName applies the index taken from tabItem to this
     * element.
     */
    @Locator(chain = {"tab.set.bar.item", "html.link"})
    private PageElement tabLink;

    @Locator("tab.set.bar.item")
    private PageElement tabItem;

    @Locator("tab.set.content")
    private PageElement tabContent;

    /**
     * Shared condition for the active tab: a class attribute containing the substring "active".
     */
    private static Expectations<String> active() {
        return ExpectationsElement.getAttribute("class", Matchers.containsString("active"));
    }


    @Override
    public int getNumberOfTabs() {
        return tabItem.getQuantity(ExpectationsElement.displayed(true));
    }

    @Override
    public int getActiveTabIndex() {
        return tabItem.getIndex(active());
    }

    @Override
    public String getActiveTabName() {
        return getLabel(getActiveTabIndex());
    }

    /**
     * Two steps: an exact title match gives an index, then the link at that index is clicked.
     */
    @Override
    public void clickTab(String tabName) {
        clickTab(getTabIndexByLabel(tabName));
    }

    @Override
    public void clickTab(int tabIndex) {
        tabLink.withIndex(tabIndex).click("click tab #" + tabIndex);
    }

    @Override
    public <T extends WebComponent> T getTabContent(Class<T> returnClass, Map<Object, Object>... params) {
        return loadPage(returnClass, params);
    }

    @Override
    public String getTabText() {
        // The content of the active tab is the one displayed.
        return tabContent.withCondition(ExpectationsElement.displayed(true)).getText();
    }

    @Override
    public String getLabel(int index) {
        return tabLink.withIndex(index).getAttribute("title");
    }

    @Override
    public int getTabIndexByLabel(String tabName) {
        return tabLink.getIndex(ExpectationsElement.getTitle(Matchers.equalTo(tabName)));
    }

}
