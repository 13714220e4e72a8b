package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.AppContexts;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.List;

/**
 * Console tab bar together with its overflow menu. Tabs are addressed by title for actions and by
 * index for the wait methods. The impl's getNumberOfTabs adds the overflow entries to the bar
 * items when the overflow is shown.
 */
@Migrated(by = "8/30/18 by alex.morgan")
@Ownership(Feature.CONSOLE_EXPERIENCE)
@AppContexts(ApplicationType.SALES_CONSOLE)
public interface ConsoleTabContainer extends LightningPageObject {

    /**
     * Check if the Overflow item exists in console page
     *
     * @return <code>true</code> if the Overflow item presents, <code>false</code> otherwise
     */
    @Migrated
    boolean hasOverflow();

    /**
     * Get number of opened tabs in console
     *
     * @return number of tabs
     */
    @Unchecked
    @Migrated
    int getNumberOfTabs();

    /**
     * Get the list of tab names in the overflow
     *
     * @return list of tab names in the overflow
     */
    @Unchecked
    @Migrated
    List<String> getOverflowItems();

    /**
     * Open the Overflow item in the console page
     */
    @Unchecked
    @Migrated
    void openOverflow();

    /**
     * Close the Overflow item in the console page
     */
    @Unchecked
    @Migrated
    void closeOverflow();

    /**
     * Get tab instance in console page
     *
     * @param title the title of the tab
     * @return Console Tab
     */
    @Unchecked
    @Migrated
    ConsoleWorkspace getTab(String title);

    /**
     * Select an action from the opened tab
     *
     * @param title the title of the tab
     * @param action the action to perform on th tab
     */
    @Unchecked
    @Migrated
    void selectTabActions(String title, TabAction action);

    /**
     * Indicate if the tab has the specified action
     *
     * @param title the title of the tab
     * @param action the action to evaluate on th tab
     *
     * @return <code>true</code> if the tab has the action , <code>false</code> otherwise
     *
     * @throws Exception generic exception in case of any error
     */
    @Unchecked
    boolean hasTabAction(String title, TabAction action) throws Exception;

    /**
     * Wait for the expected tab count
     *
     * @param expectedCount expected count
     */
    @Migrated
    void waitForExpectedTabCount(int expectedCount);

    /**
     * Wait for the expected count of pinned tabs
     *
     * @param expectedCount expected count
     */
    @Unchecked
    @Migrated
    void waitForExpectedPinnedTabCount(int expectedCount);

    /**
     * Wait for the expected title on a tab
     *
     * @param index     index of tab
     * @param expectedTitle expected title
     */
    @Unchecked
    @Migrated
    void waitForExpectedTitle(int index, String expectedTitle);

    /**
     * Wait for the expected icon of a tab
     *
     * @param index index of tab
     * @param expectedIcon expected icon
     */
    @Unchecked
    @Migrated
    void waitForExpectedIcon(int index, String expectedIcon);

    /**
     * Wait for the expected prefix of a tab
     *
     * @param index index of tab
     * @param expectedTitlePrefix expected title prefix
     */
    @Unchecked
    @Migrated
    void waitForExpectedTitlePrefix(int index, String expectedTitlePrefix);

    /**
     * Wait for the expected content of a tab
     *
     * @param index index of tab
     * @param expectedTitleContent expected content
     */
    @Unchecked
    @Migrated
    void waitForExpectedTitleContent(int index, String expectedTitleContent);

    /**
     * Wait for tab to be highlighted or removed
     *
     * @param index index of tab
     * @param isHighlighted <code>true</code> if expected to be highlighted, <code>false</code> otherwise
     */
    @Unchecked
    @Migrated
    void waitForTabHighlighted(int index, boolean isHighlighted);

    /**
     * Wait for the tab container to be active
     */
    @Unchecked
    void waitForTabContainerActive();

    /**
     * Close all tabs
     */
    @Unchecked
    void closeAllTabs();

    /**
     * Tab action that could be performed on a tab
     */
    @Migrated
    enum TabAction {
        /**
         * The actions a tab's menu can offer, passed to selectTabActions and hasTabAction. The
         * names are used as given.
         */
        RefreshTab,
        PinTab,
        UnpinTab,
        CustomizeTab,
        PromoteTab,
        CloseTab;
    }
}
