/*
 * A chain link that holds a ready Selenium By instead of a CSS string; by() returns it, while its
 * text form is used as the name and as the selector shown in log paths.
 */
package com.salesforce.lpop.webutils.impl;

import com.salesforce.lpop.webutils.api.element.Searchable;

import org.openqa.selenium.By;

/**
 * Use it when you need to use BY element
 */
public class SearchableElementBy extends SearchableElement {
    private final By by;

    public SearchableElementBy(By by, boolean isShadowHost, boolean isExpandingParentShadow) {
        // The index starts at 0, so the path string shows the By text without an index.
        super(by.toString(), 0, by.toString(), isShadowHost, isExpandingParentShadow);
        this.by = by;
    }

    @Override
    protected By by() {
        return by;
    }

    @Override
    public Searchable copy(String name) {
        // The copy ignores the requested name and resets the index to 0; later links are copied
        // the same way as in the parent class.
        SearchableElement copy = new SearchableElementBy(by, isShadowHost, isExpandingParentShadowRoot);
        if (this.next() != null) {
            copy.setNext(this.next().copy(null));
        }
        return copy;
    }
}
