/*
 * Holds a record page's related list cards and finds one by position or by header label;
 * getRelatedList chains an index lookup with the card's click, so it leaves the current page and
 * returns the loaded place.
 */
package com.salesforce.lpop.feature.records.related;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("related.list.container.root")
@WithResources(RelatedListPlaceImpl.class)
public class RelatedListContainerImpl extends LightningPageObjectImpl implements RelatedListContainer {

    @Override
    public RelatedListCard getCard(int cardIndex) {
        return loadChild(RelatedListCard.class, cardIndex);
    }

    @Override
    public RelatedListCard getCard(String cardLabel) {
        // Matching uses contains, so a label matches any header that includes it, for example
        // "Contacts" matches "Contacts (3)".
        return findChild(
                String.format("find card with label [%s]", cardLabel),
                RelatedListCard.class,
                RelatedListCard::getHeader,
                name -> name.contains(cardLabel));
    }

    @Override
    public RelatedListPlace getRelatedList(int index) {
        final RelatedListCard card = getCard(index);
        return card.clickRelatedList();
    }

}
