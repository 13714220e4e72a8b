/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.element.impl;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * A link with a Selenium locator instead of a CSS selector.
 */
public class SearchableByElementImpl extends SearchableElementImpl {

    private final By locator;

    public SearchableByElementImpl(By by) {
        super(by.toString(), null, 0);
        this.locator = by;
    }

    @Override
    protected SearchableElementImpl copyLink() {
        SearchableByElementImpl copy = new SearchableByElementImpl(locator);
        copy.index = index;
        copy.text = text;
        return copy;
    }

    @Override
    protected By by() {
        return locator;
    }

    @Override
    protected String describe() {
        return locator.toString();
    }

    @Override
    protected List<WebElement> search(WebDriver driver, SearchContext context, Boolean expand) {
        return new ArrayList<>(context.findElements(locator));
    }
}
