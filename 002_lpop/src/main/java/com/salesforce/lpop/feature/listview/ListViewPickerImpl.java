/*
 * Opens the list view picker by clicking its root element and returns the autocomplete menu page
 * object, from which a list view is then chosen.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "list.view.picker", resources = ListViewManagerImpl.class)
public class ListViewPickerImpl extends PageObjectComponentImpl implements ListViewPicker {

	ListViewPickerImpl() {
	}

	@Override
	public VirtualAutocompleteMenu open() {
		getRootElement().click();

		return loadPage(VirtualAutocompleteMenu.class);
	}
}
