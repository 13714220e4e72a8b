/*
 * Declares the operations on a grouped combobox. Tests can pick an option by label and read the
 * chosen label, the field label, the enabled state and the offered options.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

import java.util.List;

@Ownership(Feature.BASE_COMPONENTS)
public interface ComboBoxGrouped extends LightningPageObject {

    void selectOptionWithLabel(String label);

    String getSelectedOptionLabel();

    boolean isEnabled();

    String getLabel();

    List<String> getAvailableOptions();

}
