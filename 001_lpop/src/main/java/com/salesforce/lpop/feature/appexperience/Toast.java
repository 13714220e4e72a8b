package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Represents a toast.
 */
@Migrated(by = "8/31/18 by john.smith")
@Ownership(Feature.APP_EXPERIENCE)
public interface Toast extends LightningPageObject {
    /**
     * @return Toast message
     */
    @Migrated
    String getMessage();

    /**
     * Close current toast message.
     */
    @Migrated
    void close();
}
