package com.salesforce.lpop.feature.records.related;

import com.salesforce.lpop.feature.appexperience.DesktopAction;
import com.salesforce.lpop.framework.api.LightningPageObject;

/**
 * A single related list card. Its header text is what RelatedListContainer matches card labels
 * against.
 */
public interface RelatedListCard extends LightningPageObject {

    /**
     * Clicks on the related list card
     *
     */
    RelatedListPlace clickRelatedList();

    /**
     * Gets actions button on related list card
     *
     * @return DesktopAction object
     */
    DesktopAction getActions();

    /**
     * Gets header of related list card
     *
     * @return header of the related list card
     */
    String getHeader();
}
