/*
 * Declares how a test reads a progress bar: its numeric value, its size and whether it is drawn as
 * a circle.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "alex.morgan 1/28/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface ProgressBar extends LightningPageObject {

    @Migrated
    int getValue();

    @Migrated
    Size getSize();

    @Migrated
    boolean isCircular();

    @Migrated
    enum Size {
        XSMALL, SMALL, MEDIUM, LARGE
    }

}
