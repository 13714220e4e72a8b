/*
 * Holds related-list cards looked up by index. Opening a list is a card lookup followed by a click
 * on that card, which navigates to the related list page.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "related.list.container.root", resources = { RelatedListPlaceImpl.class })
public class RelatedListContainerImpl extends PageObjectComponentImpl implements RelatedListContainer {

	RelatedListContainerImpl() {
		
	}

	@Override
	public RelatedListCard getCard(int i) {
		return loadChild(RelatedListCard.class, i);
	}

	@Override
	public RelatedListPlace getRelatedList(int i) {
		RelatedListCard card = getCard(i);
		return card.clickRelatedList();
	}
}
