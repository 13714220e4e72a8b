package com.salesforce.lpop.feature.pipeline;

import com.salesforce.lpop.feature.component.datatable.DataTable;
import com.salesforce.lpop.feature.global.panel.DesktopPanelModalImpl;
import com.salesforce.lpop.feature.global.panel.Panel;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("desktop.panel.modal.multi.edit.root")
@WithResources(value = DesktopPanelModalImpl.class)
public class EditProductsImpl extends LightningPageObjectImpl implements EditProducts {

    @Internal
    private DataTable dataTable;

    /**
     * Click Save button
     */
    @Override
    public void save() {
        // Save is found by its label, unlike next() in AddProductsImpl, which clicks by position.
        log("Click Save button");
        ((Panel) getParent()).getActions().clickButton("Save");
    }

    /**
     * Enter data into a field
     *
     * @param rowNumber    Number of a row (int)
     * @param columnNumber Number of a column (int)
     * @param data         data (String)
     */
    @Override
    public void setFieldValue(int rowNumber, int columnNumber, String data) {
        // Reloads the table before each entry so the lookup sees its current state. The column
        // count is fixed at 4, so the table must have that layout.
        dataTable.load();
        dataTable.setColumns(4).enterText(rowNumber, columnNumber, data);
    }
}
