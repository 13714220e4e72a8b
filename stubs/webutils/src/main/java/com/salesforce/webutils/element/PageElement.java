/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.element;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.openqa.selenium.WebElement;

/**
 * An element found through a locator chain when it is used, waiting up to the timeout.
 */
public interface PageElement {

    void click();

    void click(String log);

    void submit();

    /**
     * Clicks through script, whatever covers the element.
     */
    void forceClick();

    void focus();

    PageElement moveToElement();

    /**
     * Clears the element, then types the text.
     */
    void enterText(String text);

    String getText();

    String getAttribute(String name);

    /**
     * True when the element is on the page now; never waits or throws.
     */
    boolean isPresent();

    /**
     * Number of matches of the last link, whatever its index.
     */
    int getQuantity();

    PageElement withIndex(int index);

    /**
     * The element whose selector has the text in place of its "%s", or, with no "%s", the match
     * whose text is the given one.
     */
    PageElement withText(String text);

    PageElement noWait();

    /**
     * This element's own link searched inside the given element.
     */
    PageElement inScopeOf(PageElement scope);

    void waitFor(String log, Predicate<WebElement> condition);

    boolean is(String log, Predicate<WebElement> condition);

    <T> T get(String log, Function<WebElement, T> getter);

    <T> List<T> getList(String log, Function<WebElement, T> getter);

    /**
     * Applies the action to the first match that passes the filter (null: the first match); an
     * element narrowed to an index offers only that match.
     */
    void perform(String log, Predicate<WebElement> filter, Consumer<WebElement> action);

    /**
     * Index of the first match that passes the condition, or -1.
     */
    int getIndexOf(String log, Predicate<WebElement> condition);
}
