package com.salesforce.lpop.feature.appexperience.launcher;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Popup opened by GlobalHeader.openAppLauncher. Lookups by tile name compare the whole title. The
 * wait methods take a substring that every rendered tile must contain.
 */
@Migrated
@Ownership(Feature.AUTH_DEVELOPER_SERVICES)
public interface AppLauncher extends LightningPageObject {

    /**
     * Waits for app launcher panel to be visible
     * @return A refreshed AppLauncher PageObject component
     */
    @Migrated
    AppLauncher waitForVisible();


    /**
     * Types text into the app launcher search box
     * @param text text to enter
     */
    void typeInSearchBox(String text);

    /**
     * Waits until the search renders only app tiles with title containing substring
     * @param substring String containing partial substring we wish to search for
     */
    void waitForAppTileSearchResults(String substring);

    /**
     * Waits until the search renders only items with title containing substring
     * @param substring String containing partial substring we wish to search for
     */
    void waitForItemsSearchResults(String substring);

    /**
     * Gets an AppTile by name
     * @param tileName Name of AppTile
     * @return AppTile PageObject component
     */
    AppTile getAppTileByName(String tileName);

    /**
     * Gets an ItemTile PageObject component by name
     * @param tileName String containing name of specific ItemTile
     * @return ItemTile PageObject component
     */
    ItemTile getItemTileByName(String tileName);

}
