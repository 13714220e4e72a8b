/*
 * Declares the dropdown core that the combobox wrappers delegate to. It clicks and reads the text
 * input, lists the options and picks an option by data value or label. It also maps a shown label
 * back to that option's data value.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

import java.util.List;

@Ownership(Feature.BASE_COMPONENTS)
public interface ComboBoxBase extends LightningPageObject {
    void clickInput();

    String getInputValue();

    boolean isInputEnabled();

    List<String> getAvailableOptions();

    void selectOptionWithValue(String value);

    void selectOptionWithLabel(String label);

    String getSelectedOptionValue(String value);
}
