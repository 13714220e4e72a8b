package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.webutils.pageobject.WebComponent;

import java.util.List;

/**
 * Tab(bing)
 */
public interface TabBar extends WebComponent
{
    /**
     * Click on tab with given tab title
     *
     * @param title
     *              The tab title
     */
    void clickTab(String title);

    /**
     * Click on tab with given index (starts with 0)
     *
     * @param index
     *              The index of certain tab
     */
    void clickTab(int index);

    /**
     * Get all tab titles in tabBar
     *
     * @return List of every tab title
     */
    List<String> getTabs();

    /**
     * Get tab title of active tab
     *
     * @return The title of active tab
     */
    String getActiveTab();

    /**
     * Check if the active tab is focused
     *
     * @return True if active tab is focused
     */
    boolean isActiveTabFocused();

    /**
     * Get all pinned tab labels
     *
     * @return A list of pinned tab labels
     */
    List<String> getPinnedTabs();

    /**
     * Get all unpinned tab labels
     *
     * @return A list of unpinned tab labels
     */
    List<String> getUnpinnedTabs();

    /**
     * Get all tab labels with unsaved items
     *
     * @return A list of dirty tab labels
     */
    List<String> getDirtyTabs();

    /**
     * Get a tab id with given tab title
     *
     * @param title
     *              Tab title
     * @return The the tab id
     */
    String getTabId(String title);

    /**
     * Check if a tab with given title has unsaved items
     *
     * @param title
     *              Tab title
     * @return True if it's a dirty tab
     */
    boolean isTabDirty(String title);

    /**
     * Close a tab with given title
     *
     * @param title
     *              Tab title
     */
    void closeTab(String title);

    /**
     * Get the number of existing tabs in current tab bar
     *
     * @return The number of existing tabs
     */
    int getNumberOfTabs();
}
