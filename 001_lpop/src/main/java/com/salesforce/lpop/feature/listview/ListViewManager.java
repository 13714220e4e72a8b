package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.records.home.RecordHomePlace;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * List of records of an object home or related list, with its picker and search bar.
 */
@Ownership(Feature.LISTS)
public interface ListViewManager extends LightningPageObject {

    ListViewPicker getListViewPicker();

    ListViewSearchBar getListViewSearchBar();

    /**
     * Opens the first record of the list.
     */
    RecordHomePlace clickFirstRecord();
}
