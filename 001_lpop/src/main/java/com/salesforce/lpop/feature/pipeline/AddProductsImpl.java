/*
 * Drives the add-products modal: a product is picked through the embedded lookup, and next()
 * presses a button in the parent panel's actions and then loads the edit-products page object
 * under that same parent.
 */
package com.salesforce.lpop.feature.pipeline;

import com.salesforce.lpop.feature.component.datatable.DataTable;
import com.salesforce.lpop.feature.component.recordfields.aura.Lookup;
import com.salesforce.lpop.feature.global.panel.DesktopPanelModalImpl;
import com.salesforce.lpop.feature.global.panel.Panel;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("desktop.panel.modal.multi.add.lvm.root")
@WithResources(value = DesktopPanelModalImpl.class)
public class AddProductsImpl extends LightningPageObjectImpl implements AddProducts {

    @Internal
    private DataTable dataTable;

    @Internal
    private Lookup activeLookup;


    /**
     * Select specified product
     *
     * @param name   product name
     */
    @Override
    public AddProducts selectProductAfterSearch(String name) {
        // The lookup is clicked first to open its options, then the option matching name is
        // chosen.
        activeLookup.click().setLookupOption(name);
        return this;
    }

    /**
     * Click Next button
     */
    @Override
    public EditProducts next() {
        // The parent must be a Panel or the cast below throws ClassCastException; this button is
        // picked by index 1, while EditProductsImpl.save picks its button by the label "Save".
        log("Click Next button");
        ((Panel) getParent()).getActions().clickButton(1);
        // Loading against the same parent keeps EditProducts inside the modal panel, which its
        // save() also casts to Panel.
        return loadPage(getParent(), EditProducts.class);
    }
}
