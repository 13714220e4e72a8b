/*
 * Contract for the setup node place: it gives access to its header, the route to the gear menu,
 * and to the framed setup page object.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.api.LightningPlace;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Migrated(by = "8/13/18 by dev.user")
@Ownership(Feature.ADOPTION_ASSISTANCE)
public interface SetupNodePlace extends LightningPlace {

    /**
     * Retrieves the node header
     * @return node header wrapper
     */
    @Unchecked
    @Migrated
    SetupNodeHeader getHeader();

    /**
     * Gets the aloha setup page.
     */
    @Unchecked
    @Migrated
    SetupAlohaPage getAlohaSetup();
}
