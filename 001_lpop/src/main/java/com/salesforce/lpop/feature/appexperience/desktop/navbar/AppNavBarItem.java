/*
 * Declares one item of the app navigation bar: its label, click actions, an optional dropdown, and
 * checks for hidden and active state. getQuantity reports how many items the item locator matches,
 * and AppNavBarImpl uses that count to iterate.
 */
package com.salesforce.lpop.feature.appexperience.desktop.navbar;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Ownership(Feature.APP_EXPERIENCE) @Migrated public interface AppNavBarItem extends LightningPageObject {
    void clickDropdownItem(String label);

    String getLabel();

    void click();

    <T extends WebComponent> T click(Class<T> type);

    boolean isHidden();

    boolean isActive();

    int getQuantity();

}
