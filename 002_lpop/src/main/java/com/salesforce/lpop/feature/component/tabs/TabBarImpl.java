package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.List;

/**
 * Locator keys such as "tab.set.bar.root" are resolved with the resources of TabSetImpl, so both
 * classes use one locator set.
 */
@PageObject(root = "tab.set.bar.root", resources = TabSetImpl.class)
public class TabBarImpl extends PageObjectComponentImpl implements TabBar
{
    @Find(resource = "tab.set.bar.item")
    private PageElement tabBarItem;

    @Find(resource = "tab.set.bar.item.wtext")
    private PageElement tabWithText;

    @Override
    public void clickTab(String title)
    {
        tabWithText.withText(title).click();
    }

    @Override
    public void clickTab(int index)
    {
        // The index counts from 0 across all tab bar items, in the order they are found.
        tabBarItem.withIndex(index).click();
    }

    @Override
    public List<String> getTabs()
    {
        return null;
    }

    @Override
    public String getActiveTab()
    {
        return null;
    }

    @Override
    public boolean isActiveTabFocused()
    {
        return false;
    }

    @Override
    public List<String> getPinnedTabs()
    {
        return null;
    }

    @Override
    public List<String> getUnpinnedTabs()
    {
        return null;
    }

    @Override
    public List<String> getDirtyTabs()
    {
        return null;
    }

    @Override
    public String getTabId(String title)
    {
        return null;
    }

    @Override
    public boolean isTabDirty(String title)
    {
        return false;
    }

    @Override
    public void closeTab(String title)
    {
    }

    @Override
    public int getNumberOfTabs()
    {
        // Counts the tab bar items that are currently found in the bar.
        return tabBarItem.getQuantity();
    }
}
