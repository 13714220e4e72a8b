/*
 * Search result grid page object that clicks a cell by its column and visible text through one
 * cell locator.
 */
package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "search.result.grid", resources = SearchInputDesktopImpl.class)
public class SearchResultGridImpl extends PageObjectComponentImpl implements SearchResultGrid {

    @Find(resource = "search.result.grid.cell")
    private PageElement cell;

    SearchResultGridImpl() {
    }

    @Override
    public void clickText(int col, String text) {
        // The column counts from zero; the cell whose text is the given one is clicked.
        cell.withText(String.valueOf(col + 1))
            .perform(String.format("click cell [%s] in column #%d", text, col), we -> text.equals(we.getText().trim()), we -> we.click());
    }

}
