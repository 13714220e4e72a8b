package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

/**
 * Takes its resources setting from SearchInputDesktopImpl rather than declaring its own.
 */
@PageObject(root = "search.result.grid", resources = SearchInputDesktopImpl.class)
public class SearchResultGridImpl extends PageObjectComponentImpl implements SearchResultGrid {

    SearchResultGridImpl() {
    }

    @Override
    public void clickText(int col, String text) {
    }

}
