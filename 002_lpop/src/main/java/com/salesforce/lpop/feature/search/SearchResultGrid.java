/*
 * Contract for a search result grid that clicks a cell chosen by column and text.
 */
package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface SearchResultGrid extends PageObjectComponent {

    public void clickText(int col, String text);
}
