/*
 * Drives the search box: it types a query, then picks or checks a dropdown result by its text. The
 * result locator is narrowed by text on each call, so one field serves every query.
 */
package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("search.input")
public class SearchInputImpl extends LightningPageObjectImpl implements SearchInput {

    @Locator("search.input.box")
    private PageElement inputBox;
    @Locator("search.input.result")
    private PageElement searchResultOption;

    SearchInputImpl() {
    }

    @Override
    public SearchInput enterSearchText(String searchText) {
        inputBox.click("click in search box");
        inputBox.clearAndType(searchText);
        // The second click comes after typing, as the interface contract says; returning this lets
        // a clickResult call follow in a chain.
        inputBox.click("click in search box second time");
        return this;
    }

    @Override
    public void clickResult(String text) {
        // Unlike hasResult, this clicks straight away with no presence check first.
        searchResultOption
                .withText(text)
                .click(String.format("click search result with text '%s'", text));
    }

    @Override
    public boolean hasResult(String text) {
        // A check: false when no matching result shows within the short timeout.
        return searchResultOption.withText(text).isPresent(true);
    }
}
