package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.component.lists.VirtualAutocompleteMenu;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("list.view.picker")
@WithResources(ListViewManagerImpl.class)
public class ListViewPickerImpl extends LightningPageObjectImpl implements ListViewPicker {

    @Override
    public VirtualAutocompleteMenu open() {
        // The root is the trigger; the menu it opens is loaded from the page.
        getRootPageElement().click("open list view picker");
        return loadPage(VirtualAutocompleteMenu.class);
    }
}
