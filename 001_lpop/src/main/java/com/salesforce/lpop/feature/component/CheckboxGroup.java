/*
 * Declares what a test can do with a group of checkboxes. It can select or clear one box by its
 * value, or select or clear every box. It can also read the values of the selected boxes, check
 * one value's state and ask whether the group is enabled.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

import java.util.List;

@Migrated(by = "alex.morgan 1/22/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface CheckboxGroup extends LightningPageObject {


    void selectWithValue(String value);

    void deSelectWithValue(String value);

    void selectAll();

    void deSelectAll();

    List<String> getSelectedCheckboxes();

    boolean isSelected(String value);

    boolean isEnabled();
}
