package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

/**
 * Gear menu opened from the setup node header. Items are addressed by position, and the first item
 * opens the Setup app.
 */
@Migrated(by = "8/13/18 by dev.user", lpop1 = "no javadoc")
@Ownership(Feature.SETUP_EXPERIENCE)
public interface SetupGearMenu extends LightningPageObject {
    /**
     * clicks on the provided menu item
     * @param index the index of the menu item
     */
    @Unchecked @Migrated
    void clickListItem(int index);

    /**
     * navigates to the 'Setup' place.
     * @return the 'Setup' place/domain
     */
    @Unchecked @Migrated
    SetupNodePlace getSetupApp();
}
