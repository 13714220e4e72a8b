/*
 * Wraps the shared combobox core for the grouped variant and adds the legend text as the field
 * label. Options are picked only by label. Each call that needs the option list first clicks the
 * input to open it, then delegates to the core.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;

import java.util.List;

@ShadowHost(@Locator("combobox.grouped"))
@WithResources(ComboBoxImpl.class)
public class ComboBoxGroupedImpl extends LightningPageObjectImpl implements ComboBoxGrouped {

    @Internal
    ComboBoxBase comboboxBase;

    @Locator("base.component.legend")
    private PageElement comboboxLabel;

    private void expand() {
        comboboxBase.clickInput();
    }

    @Override
    public void selectOptionWithLabel(String label) {
        // The input must be clicked before the core searches the items, because the core waits for
        // option text to appear.
        expand();
        comboboxBase.selectOptionWithLabel(label);
    }

    @Override
    public String getSelectedOptionLabel() {
        // The chosen label is whatever text the input currently holds; the option list is not
        // opened.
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
        // Opens the list first, because the core reads option titles from the rendered items.
        expand();
        return comboboxBase.getAvailableOptions();
    }


}
