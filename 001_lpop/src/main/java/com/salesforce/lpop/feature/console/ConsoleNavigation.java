package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.feature.appexperience.console.AppNavMenu;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.markers.AppContexts;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import org.hamcrest.Matcher;

/**
 * Console navigation bar: the selected list link plus a dropdown menu of items.
 * waitForSelectedList matches against the link title, which is the same value getSelectedListName
 * returns. selectNavMenuItem clicks the selected list when its name already contains the item.
 * Otherwise it picks the item from the menu and waits until the selection contains it.
 */
@Migrated(by = "8/30/18 by alex.morgan")
@Ownership(Feature.CONSOLE_EXPERIENCE)
@AppContexts(ApplicationType.SALES_CONSOLE)
public interface ConsoleNavigation extends LightningPageObject {

    /**
     * Get the app nav menu in the dropdown list
     *
     * @return app nav menu
     */
    @Migrated
    AppNavMenu getAppNavMenu();

    /**
     * Get selected list name in the console navigation bar
     *
     * @return list name
     */
    @Migrated
    String getSelectedListName();

    /**
     * Simulate click on the selected list in the console
     */
    @Migrated
    void clickSelectedList();

    /**
     * Wait for the value of selected list in the console
     *
     * @param listName the expected name
     */
    void waitForSelectedList(Matcher<String> listName);

    /**
     * Select item in Console Navigation
     *
     * @param item name of item to be selected
     */
    @Migrated
    void selectNavMenuItem(String item);

    /**
     * Select navigation menu item and get corresponding instance of the landing place
     *
     * @param item name of item to be selected
     * @param clazz landing place class
     * @param <T> generic type of T
     * @return instance of landing place
     */
    @Migrated
    @Unchecked
    <T extends WebComponent> T selectNavMenuItem(String item, Class<T> clazz);

    /**
     * Check if the item is present in Console Navigation
     *
     * @param item name of item to be selected
     * @return <code>true</code> if the item is present, <code>false</code> otherwise
     */
    @Migrated
    @Unchecked
    boolean hasItem(String item);
}
