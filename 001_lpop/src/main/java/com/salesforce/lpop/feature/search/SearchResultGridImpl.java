package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

/**
 * SearchInputImpl is listed as a resource alongside the grid's own locator.
 */
@Locator("search.result.grid")
@WithResources({SearchInputImpl.class})
public class SearchResultGridImpl extends LightningPageObjectImpl implements SearchResultGrid {

    // TODO: implement the Grid
    SearchResultGridImpl() {
    }

    @Override
    public void clickText(int columnIndex, String text) {

    }
}
