package com.salesforce.lpop.feature.records.related;

import com.salesforce.lpop.feature.listview.ListViewManager;
import com.salesforce.lpop.framework.api.LightningPageObject;

/**
 * The page reached by clicking a related list card. It exposes that list's view manager.
 */
public interface RelatedListPlace extends LightningPageObject {

    /**
     * Gets a list view manager
     *
     * @return List View Manager object
     */
    ListViewManager getListViewManager();
}
