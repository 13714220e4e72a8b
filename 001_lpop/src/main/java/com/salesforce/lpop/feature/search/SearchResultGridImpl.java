/*
 * Clicks a search results grid cell, narrowing one cell locator first by column and then by exact
 * text.
 */
package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matchers;

@Locator("search.result.grid")
@WithResources({SearchInputImpl.class})
public class SearchResultGridImpl extends LightningPageObjectImpl implements SearchResultGrid {

    @Locator("search.result.grid.cell")
    private PageElement cell;

    SearchResultGridImpl() {
    }

    /**
     * Clicks the cell of the column (counted from zero) whose text is the given one.
     */
    @Override
    public void clickText(int columnIndex, String text) {
        // The zero-based index becomes a one-based column number for the locator, so columnIndex 0
        // passes "1"; the text must then match exactly through equalTo, not by contains, while the
        // log message keeps the zero-based index.
        cell.withText(String.valueOf(columnIndex + 1))
            .withCondition(ExpectationsElement.getText(Matchers.equalTo(text)))
            .click(String.format("click cell [%s] in column #%d", text, columnIndex));
    }
}
