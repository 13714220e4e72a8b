package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

/**
 * Header of the Setup node. Its gear button opens SetupGearMenu.
 */
@Migrated(by = "8/13/18 by dev.user", lpop1 = "no javadoc")
@Ownership(Feature.SETUP_EXPERIENCE)
public interface SetupNodeHeader extends LightningPageObject {
    /**
     * expands and returns the setup gear menu
     * @return the setup menu object
     */
    @Migrated @Unchecked
    SetupGearMenu expandSetupMenu();
}
