package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Console App Navigation Menu
 */
public interface AppNavMenu extends PageObjectComponent
{
    /**
     * From the menu of navigation drop down list, select one target item based on label
     *
     * @param label - Select a navigation item based on the label
     */
    void clickItem(String label);

    /**
     * Check if the navigation menu is expanded
     *
     * @return True if the expanded navigation menu is displayed
     */
    boolean isOpen();
}
