/*
 * Related-list card that exposes its injected action bar. On clickRelatedList it clicks the
 * object-type link and loads the related list page that results.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.appexperience.ForceActions;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "related.list.container.card.root", resources = { RelatedListPlaceImpl.class })
public class RelatedListCardImpl extends PageObjectComponentImpl implements RelatedListCard {

	@Component
	private ForceActions forceActionsContainer;
	
	@Find(resource = "related.list.container.card.link")
	private PageElement objectTypeLink;
	
	RelatedListCardImpl() {
		
	}
	
	@Override
	public RelatedListPlace clickRelatedList() {
		log("Click Related List Card");
		objectTypeLink.click();
		// The page is loaded with loadPage after the click, so a new RelatedListPlace lookup
		// happens on every call.
		return loadPage(RelatedListPlace.class);
	}

	@Override
	public ForceActions getActions() {
		return forceActionsContainer;
	}
}
