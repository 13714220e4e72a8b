package com.salesforce.lpop.feature.appexperience.header;

import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBar;
import com.salesforce.lpop.feature.appexperience.launcher.AppLauncher;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Global navigation bar
 */
@Deprecated
@Migrated(by = "jane.doe 12/26/18", notes = "seems to be same as DesktopNavigation")
@Ownership(Feature.APP_EXPERIENCE)
public interface GlobalNav extends LightningPageObject {

    /**
     * Gets App nav bar
     *
     * @return AppNavBar page object
     */
    @Deprecated
    @Migrated
    AppNavBar getAppNav();

    /**
     * Open App launcher
     * @return AppLauncher page object
     */
    @Deprecated
    AppLauncher openAppLauncher();

    /**
     * Get the name of the current app
     * @return name of the application in the navbar
     */
    @Deprecated
    String getAppName();

    /**
     * Waits until the GlobalNav is visible
     * @return current page object
     */
    @Deprecated
    GlobalNav waitForVisible();
}
