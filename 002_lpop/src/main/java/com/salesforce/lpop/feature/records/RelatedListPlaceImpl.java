/*
 * Related list page that hands out its injected list view manager.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.listview.ListViewManager;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "related.list.place.root")
public class RelatedListPlaceImpl extends PageObjectComponentImpl implements RelatedListPlace {

	@Component
	private ListViewManager listViewManager;
	
	RelatedListPlaceImpl() {
		
	}

	@Override
	public ListViewManager getListViewManager() {
		// load is called before each return, so callers get a manager loaded on every request, not
		// only the first.
		listViewManager.load();
		return listViewManager;
	}
}
