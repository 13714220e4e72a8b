package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * allows opening the list view picker
 */
public interface ListViewPicker extends PageObjectComponent {
    /**
     * Clicks the picker and returns the menu it opens.
     */
    VirtualAutocompleteMenu open();
}
