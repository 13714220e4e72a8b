/*
 * Contract for a related list page, exposing its list view manager.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.listview.ListViewManager;
import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface RelatedListPlace extends PageObjectComponent {
	
	public ListViewManager getListViewManager();

}
