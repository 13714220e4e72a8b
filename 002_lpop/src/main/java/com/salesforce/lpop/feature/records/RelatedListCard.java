/*
 * Contract for a related-list card: its action bar, and a click that opens the full related list.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.appexperience.ForceActions;
import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface RelatedListCard extends PageObjectComponent {
	
	public ForceActions getActions();
	
	public RelatedListPlace clickRelatedList();
	
}
