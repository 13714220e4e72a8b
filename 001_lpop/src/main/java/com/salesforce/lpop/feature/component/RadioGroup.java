/*
 * Declares what a test does with a radio group: select an option by value, read the selected
 * value, and check whether the group is enabled.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "alex.morgan 1/25/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface RadioGroup extends LightningPageObject {

    @Migrated
    void selectRadioWithValue(String value);

    @Migrated
    String getSelectedRadioValue();

    @Migrated
    boolean isEnabled();

}
