package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Search box of a list view; the calls chain.
 */
@Ownership(Feature.LISTS)
public interface ListViewSearchBar extends LightningPageObject {

    ListViewSearchBar focusSearch();

    ListViewSearchBar setSearchString(String text);

    ListViewSearchBar clearSearch();

    /**
     * Runs the search with the text in the box.
     */
    void executeSearch();
}
