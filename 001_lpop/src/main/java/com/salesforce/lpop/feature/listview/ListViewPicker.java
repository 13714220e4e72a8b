package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.component.lists.VirtualAutocompleteMenu;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Trigger of the list view menu.
 */
@Ownership(Feature.LISTS)
public interface ListViewPicker extends LightningPageObject {

    /**
     * Opens the menu of list views.
     */
    VirtualAutocompleteMenu open();
}
