/*
 * Wraps the shared combobox core for the standard combobox and adds the legend text as the field
 * label. Selection by value or label and option listing each click the input first, then delegate
 * to the core. Reading the chosen value takes two steps: it reads the label shown in the input,
 * then looks up the option that has that title.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;

import java.util.List;

@ShadowHost(@Locator("combobox.root"))
public class ComboBoxImpl extends LightningPageObjectImpl implements ComboBox {

    @Internal
    ComboBoxBase comboboxBase;

    @Locator("base.component.legend")
    private PageElement comboboxLabel;

    private void expand() {
        comboboxBase.clickInput();
    }

    @Override
    public void selectOptionWithValue(String value) {
        // Opening the list first lets the core find the option items when it searches them.
        expand();
        comboboxBase.selectOptionWithValue(value);
    }

    @Override
    public void selectOptionWithLabel(String label) {
        expand();
        comboboxBase.selectOptionWithLabel(label);
    }

    @Override
    public String getSelectedOptionValue() {
        // The input shows the chosen option's label, not its data value.
        String dataValue = comboboxBase.getInputValue();
        // The shown label is turned into a data value by finding the option whose title matches
        // it. If the label is "Medium" and that option's data-value is "med", the method returns
        // "med".
        return comboboxBase.getSelectedOptionValue(dataValue);
    }

    @Override
    public String getSelectedOptionLabel() {
        return comboboxBase.getInputValue();
    }

    @Override
    public boolean isEnabled() {
        return comboboxBase.isInputEnabled();
    }

    @Override
    public String getLabel() {
        return comboboxLabel.getText();
    }

    @Override
    public List<String> getAvailableOptions() {
        expand();
        return comboboxBase.getAvailableOptions();
    }


}
