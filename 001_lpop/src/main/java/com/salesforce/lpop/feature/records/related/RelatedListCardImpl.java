/*
 * Models one related list card on a record page: its link opens the full related list, its header
 * text identifies the card, and its actions container is handed out as a child object. The
 * WithResources annotation names RelatedListPlaceImpl, the page that the link leads to.
 */
package com.salesforce.lpop.feature.records.related;

import com.salesforce.lpop.feature.appexperience.DesktopAction;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("related.list.container.card.root")
@WithResources(RelatedListPlaceImpl.class)
public class RelatedListCardImpl extends LightningPageObjectImpl implements RelatedListCard {

    @Locator("related.list.container.card.link")
    private PageElement objectTypeLink;

    @Locator("related.list.header")
    private PageElement header;

    @Internal
    private DesktopAction forceActionsContainer;

    @Override
    public RelatedListPlace clickRelatedList() {
        objectTypeLink.click("click Related List Card");
        // Clicking the link leaves the card, so the result is a newly loaded place rather than a
        // child of this card.
        return loadPage(RelatedListPlace.class);
    }

    @Override
    public DesktopAction getActions() {
        // Returned as is, with no load call, unlike the list view manager in RelatedListPlaceImpl.
        return forceActionsContainer;
    }

    @Override
    public String getHeader() {
        return header.getText();
    }
}
