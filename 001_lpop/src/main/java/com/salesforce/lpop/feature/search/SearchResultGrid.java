/*
 * Contract for a search results grid whose single, deprecated operation clicks a cell by column
 * index and exact cell text.
 */
package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Ownership(Feature.LPOP)
public interface SearchResultGrid extends LightningPageObject {

    @Deprecated
    @Unchecked
    void clickText(int columnIndex, String cellText);
}
