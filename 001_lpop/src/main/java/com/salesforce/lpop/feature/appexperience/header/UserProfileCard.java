package com.salesforce.lpop.feature.appexperience.header;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Represents UserProfileCard popup
 */
@Migrated(by = "1/23/19 by jane.doe")
@Ownership(Feature.APP_EXPERIENCE)
public interface UserProfileCard extends LightningPageObject {

    /**
     * Click on logout from the popup
     */
    @Migrated
    void logout();
}
