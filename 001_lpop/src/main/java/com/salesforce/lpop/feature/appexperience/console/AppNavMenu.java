/*
 * Declares the console navigation menu's actions: open it, report whether it is open, check for an
 * item by label and click an item. AppNavMenuImpl opens the menu first where an item is needed.
 */
package com.salesforce.lpop.feature.appexperience.console;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "jane.doe 11/30/18")
@Ownership(Feature.APP_EXPERIENCE)
public interface AppNavMenu extends LightningPageObject {
    @Migrated
    void clickItem(String navigationItemLabel);

    @Migrated
    boolean isOpen();

    @Migrated
    AppNavMenu open();

    @Migrated
    boolean hasItem(String navigationItemLabel);

}
