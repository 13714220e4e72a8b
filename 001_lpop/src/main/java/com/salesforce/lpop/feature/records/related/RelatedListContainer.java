package com.salesforce.lpop.feature.records.related;

import com.salesforce.lpop.framework.api.LightningPageObject;

/**
 * Holds the related list cards of a record. A card can be looked up by its header label or by its
 * position.
 */
public interface RelatedListContainer extends LightningPageObject {

    /**
     * Gets a card with specified label
     *
     * @param label Label of the card
     *
     * @return Related List card with specified label
     */
    RelatedListCard getCard(String label);

    /**
     * Gets a card by index
     *
     * @param index Index of the card
     *
     * @return RelatedListCard object for card at the specified index
     */
    RelatedListCard getCard(int index);

    /**
     * Gets a related list by index
     *
     * @param index Index of the related list
     *
     * @return RelatedListPlace object
     */
    RelatedListPlace getRelatedList(int index);
}
