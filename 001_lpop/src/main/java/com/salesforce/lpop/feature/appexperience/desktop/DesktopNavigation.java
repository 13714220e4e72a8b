package com.salesforce.lpop.feature.appexperience.desktop;

import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBar;
import com.salesforce.lpop.feature.appexperience.header.GlobalNav;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.Map;

/**
 * Desktop navigation root. The deprecated item methods only delegate to the AppNavBar from
 * getAppNav().
 */
@Migrated(notes = "was in appexperience package", by = "jane.doe 1/28/19")
@Ownership(Feature.APP_EXPERIENCE) public interface DesktopNavigation extends LightningPageObject {

    /**
     * The implementation loads a new AppNavBar on each call rather than keeping one.
     */
    @Migrated @Unchecked AppNavBar getAppNav();

    /**
     * Click on an item of the navigation bar.
     *
     * @param item Name of the item to be clicked on.
     * @param clazz Type of the page to be loaded after the click
     * @param params Parameters passed when loading the page
     *
     * @return Loaded object
     */
    @Deprecated @Migrated <P extends WebComponent> P clickItem(String item, Class<P> clazz,
            Map<Object, Object>... params);

    /**
     * This method checks if the navigation bar contains the expected item.
     *
     * @param itemLabel Expected item.
     *
     * @return If item exists or not
     */
    @Deprecated @Migrated boolean hasItem(String itemLabel);

    /**
     * Loaded from the same root as this object; see GlobalNavImpl, which also shares its
     * resources.
     */
    @Deprecated
    @Migrated(notes = "not clear why method was introduced")
    GlobalNav getGlobalNav();

}
