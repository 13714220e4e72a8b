/*
 * Desktop search input page object: text entry clicks the box, types and clicks again, and search
 * follows that entry with a click on the result option narrowed by the same text.
 */
package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "search.input.desktop")
public class SearchInputDesktopImpl extends PageObjectComponentImpl implements SearchInputDesktop {

    SearchInputDesktopImpl() {    }
    
    @Find(resource = "search.input.box")
    private PageElement inputBox;
    
    @Find(resource = "search.results.option")
    private PageElement searchResultOption;
    
    @Override
    public void enterSearchText(String searchText) {
        inputBox.click();
        inputBox.enterText(searchText);
        inputBox.click();
    }

    @Override
    public void search(String searchText) {
        // Both steps go, with the count 2, to the inherited apply.
        apply(2, this,
                    (p) -> p.enterSearchText(searchText),
                    (p) -> p.searchResultOption.withText(searchText).click());
    }

}
