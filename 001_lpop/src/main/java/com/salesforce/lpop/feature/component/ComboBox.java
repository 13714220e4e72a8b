/*
 * Declares the operations on a single-select combobox. An option can be chosen by its data value
 * or its visible label. Tests can read back the chosen value or label, the field's label, its
 * enabled state and the list of offered option labels.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

import java.util.List;

@Migrated(by = "alex.morgan 1/2/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface ComboBox extends LightningPageObject {

    void selectOptionWithValue(String value);

    void selectOptionWithLabel(String label);

    String getSelectedOptionValue();

    String getSelectedOptionLabel();

    boolean isEnabled();

    String getLabel();

    List<String> getAvailableOptions();
}
