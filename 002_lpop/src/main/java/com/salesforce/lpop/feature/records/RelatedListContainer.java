/*
 * Contract for the related-list area: get a card by index, or open the list behind it.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface RelatedListContainer extends PageObjectComponent {
	
	public RelatedListCard getCard(int i);

	public RelatedListPlace getRelatedList(int i);
	
}
