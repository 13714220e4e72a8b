package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

/**
 * Setup page shown inside a frame. Its header buttons are picked by their visible name.
 */
@Migrated(by = "8/13/18 by dev.user", lpop1 = "no javadoc")
@Ownership(Feature.SETUP_EXPERIENCE)
public interface SetupAlohaPage extends LightningPageObject {
    /**
     * clicks the header button with the provided name
     * @param item the name of the header button
     */
    @Unchecked @Migrated
    void clickHeaderButton(String item);
}
