/*
 * Drives the list view search input. The three setters return this so they chain, as in
 * focusSearch().setSearchString("Acme").executeSearch(). Typed text stays in the box until
 * executeSearch sends Enter.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.openqa.selenium.Keys;

@Locator("list.view.search.bar")
@WithResources(ListViewManagerImpl.class)
public class ListViewSearchBarImpl extends LightningPageObjectImpl implements ListViewSearchBar {

    @Locator("html.input")
    private PageElement searchInput;

    @Override
    public ListViewSearchBar focusSearch() {
        searchInput.click("focus list view search");
        return this;
    }

    @Override
    public ListViewSearchBar setSearchString(String text) {
        searchInput.clearAndType(text);
        return this;
    }

    /**
     * Uses the same clearAndType as setSearchString, with an empty string, so the box ends up
     * empty and no search runs.
     */
    @Override
    public ListViewSearchBar clearSearch() {
        searchInput.clearAndType("");
        return this;
    }

    /**
     * Enter goes to the input through its wait call, labelled with the step message. The search
     * runs on whatever text the box holds, even none.
     */
    @Override
    public void executeSearch() {
        searchInput.wait("run list view search", ExpectationsElement.type(Keys.ENTER));
    }
}
