package com.salesforce.lpop.feature.trials;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

/**
 * This Interface allows user to view and interact with system message item.
 */
@Ownership(Feature.LIGHTNING_SERVICES_TRIALS)
@Migrated(by = "8/14/18 by alex.sample", lpop1 = {"SystemMessage", "SystemMessageItem"})
public interface SystemMessage extends LightningPageObject {

    /**
     * Clicks the system message item with the given text.
     * @param itemText : String
     * @return SystemMessage: interface
     */
    @Unchecked
    @Migrated
    SystemMessage getSystemMessageItem(final String itemText);
}
