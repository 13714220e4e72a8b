package com.salesforce.lpop.feature.appexperience.launcher;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Implemented by AppTileImpl, which uses the tile root element for both the title and the click.
 */
@Migrated(notes = "from pre-LPOP, no javadoc", by = "jane.doe 1/4/19")
@Ownership(Feature.AUTH_DEVELOPER_SERVICES)
public interface AppTile extends LightningPageObject {

    /**
     * Gets the tile title
     * @return String containing the title of the AppTile
     */
    String getTitle();

    /**
     * Clicks the tile
     */
    void click();
}
