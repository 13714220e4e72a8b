package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.api.PageObjectComponent;

import java.util.function.Predicate;

/**
 * Console Navigation
 */
public interface ConsoleNavigation extends PageObjectComponent
{
    /**
     * Get console App navigation menu
     *
     * @return Console App Navigation Menu
     */
    AppNavMenu getAppNavMenu();

    /**
     * Get the current selected navigation list name
     *
     * @return The name of selected navigation list
     */
    String getSelectedListName();

    /**
     * Click a selected list
     * Note: work only when list is selected
     */
    void clickSelectedList();

    /**
     * Wait for selected list name to match the predicate
     * 
     * @param expected - the predicate for expected value of the selected list name
     */
    void waitForSelectedList(Predicate<String> expected);

    /**
     * Select a list from the list dropdown menu by navigation item name
     *
     * @param name - the name of the selected item
     */
    void selectNavMenuItem(String name);

}
