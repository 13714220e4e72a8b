package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.api.PageObjectComponent;

import java.util.List;

/**
 * Container for Console Tabs
 */
public interface ConsoleTabContainer extends PageObjectComponent
{
    /**
     * Actions that user can select from the tab dropdown menu after they mouse over on the tab
     * Note: Not all tabs have all these actions
     */
    enum TabAction
    {
        /**
         * The string argument is the dropdown menu label, and the constant name is only the Java
         * identifier. Not every tab offers every action, so a label may be absent from a given
         * tab's menu.
         */
        RefreshTab("Refresh Tab"),
        PinTab("Pin Tab"),
        UnpinTab("Unpin Tab"),
        CustomizeTab("Customize Tab"),
        /**
         * Here the constant name and the label differ in wording: PromoteTab carries "Set As
         * Workspace", so look actions up by getName(), not by name().
         */
        PromoteTab("Set As Workspace"),
        /**
         * ordinal() follows this declaration order, so reordering the constants changes ordinal
         * values.
         */
        CloseTab("Close Tab");

        /**
         * Final and set only in the constructor, so each constant's label is fixed for the life of
         * the enum.
         */
        private final String name;

        TabAction(String name)
        {
            this.name = name;
        }

        /**
         * Returns the label text, which differs from name() for every constant because every label
         * contains a space. For example, RefreshTab returns "Refresh Tab".
         */
        public String getName()
        {
            return name;
        }
    }

    /**
     * Check if it has an overflow list for tab container
     *
     * @return true if the tab container has an overflow
     */
    boolean hasOverflow();

    /**
     * Returns the number of opened tabs in the Tab Bar (including overflow tabs)
     *
     * @return The number of tabs in the Tab Bar
     */
    int getNumberOfTabs();

    /**
     * Get the titles of overflow items <br/>
     *
     * @return A list of the titles of overflow items
     */
    List<String> getOverflowItems();

    /**
     * Opens the overflow menu with tabs from the tab container
     */
    void openOverflow();

    /**
     * Closes the overflow panel with tabs from the tab container
     */
    void closeOverflow();

    /**
     * Select a tab with a given title and return it as a workspace object
     *
     * @param title The title of a tab
     * @return The workspace object for that tab
     */
    ConsoleWorkspace getTab(String title);

    /**
     * Select an action for pinned tab from the dropdown tab's menu
     * Note: Not all pinned tabs have all these actions
     * @param tabName The tab name
     * @param action The action to be done
     */
    void selectTabActions(String tabName, TabAction action);

    /**
     * Check if the tab has a given action in its dropdown tab's menu
     */
    boolean hasTabAction(String tabName, TabAction action) throws Exception;

    /**
     * Wait for the expected number of tabs in the tab bar to be correct
     *
     * @param expected The expected number of tabs in the tab bar
     */
    void waitForExpectedTabCount(int expected);

    /**
     * Wait for the expected number of pinned tabs in the tab bar to be correct
     *
     * @param expectedPinnedCount The expected number of pinned tabs in the tab bar
     */
    void waitForExpectedPinnedTabCount(int expectedPinnedCount);

    /**
     * Wait for the tab at the given index to have a matching title
     *
     * @param index         The index (starting at 0) of the tab to check the title on
     * @param expectedTitle The expected title of the tab
     */
    void waitForExpectedTitle(int index, String expectedTitle);

    /**
     * Wait for the tab at the given index to have a given icon
     *
     * @param index         The index (starting at 0) of the icon to check
     * @param expectedIcon  The expected icon (technical name such as "standard:default" are strongly recommended)
     */
    void waitForExpectedIcon(int index, String expectedIcon);

    /**
     * Wait for the tab at the given index to have a title starting with string
     */
    void waitForExpectedTitlePrefix(int index, String expectedTitle);

    /**
     * Wait for the tab at the given index to have a title containing the string (substring search)
     */
    void waitForExpectedTitleContent(int index, String expectedTitle);

    /**
     * Wait for the tab at the given index to be highlighted
     *
     * @param index     The index (starting from 0) of the tab
     * @param isEnabled enabled/additional visual treatment
     */
    void waitForTabHighlighted(int index, boolean isEnabled);

    /**
     * waits for tab container to be active and displayed
     */
    void waitForTabContainerActive();

    /**
     * closes all tabs, pinned or not.
     */
    void closeAllTabs();
}
