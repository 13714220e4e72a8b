/*
 * Contract for a tile page object: clickLink follows the tile's link and getTitle returns that
 * link's text.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "dev.two 2/6/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface Tile extends LightningPageObject {

    @Migrated
    void clickLink();

    @Migrated
    String getTitle();

}
