package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * A search box with a dropdown of results. enterSearchText returns the same object, so a
 * clickResult or hasResult call can follow directly on the same input.
 */
@Migrated(lpop1 = "SearchInputDesktop")
@Ownership(Feature.SEARCH_EXPERIENCE)
public interface SearchInput extends LightningPageObject {

    /**
     * Enters the query in the search box and click on the search box
     *
     * @param searchText text enter in the search box
     * @return SearchInput object after entering text
     */
    @Migrated
    SearchInput enterSearchText(String searchText);

    /**
     * Clicks the item from the drop down list with specified text
     *
     * @param searchQuery Text of the item to be clicked from the drop down list
     */
    @Migrated
    void clickResult(String searchQuery);

    /**
     * Returns whether a result with specified text is present or not
     *
     * @param query text to search for result
     * @return true if a result with specified text is present else returns false
     */
    boolean hasResult(String query);
}
