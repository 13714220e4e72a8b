/*
 * Contract for one app launcher item row, its title text and a click on it, implemented by
 * ItemTileImpl and returned by AppLauncher.getItemTileByName.
 */
package com.salesforce.lpop.feature.appexperience.launcher;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(notes = "from pre-LPOP, no javadoc", by = "jane.doe 1/4/19")
@Ownership(Feature.APP_EXPERIENCE)
public interface ItemTile extends LightningPageObject {

    String getTitle();

    void click();

}
