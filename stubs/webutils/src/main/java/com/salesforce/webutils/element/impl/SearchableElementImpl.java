/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.element.impl;

import com.salesforce.webutils.element.SearchableElement;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * A link with a CSS selector; the index picks which of its matches the next link searches in.
 */
public class SearchableElementImpl implements SearchableElement {

    /**
     * The matches in the element's shadow root, then those among its own (slotted) children.
     */
    private static final String SHADOW_SEARCH = "var host = arguments[0], root = host.shadowRoot;"
            + " var found = root ? Array.from(root.querySelectorAll(arguments[1])) : [];"
            + " return found.concat(Array.from(host.querySelectorAll(arguments[1])));";

    String name;
    String selector;
    int index;
    /**
     * Text the last link's matches must show, when withText found no "%s" to fill.
     */
    String text;
    private SearchableElementImpl next;
    private Boolean expandNext = false;

    public SearchableElementImpl(String name, String selector, int index) {
        this.name = name;
        this.selector = selector;
        this.index = index;
    }

    /**
     * The whole chain as one selector, for a chain of CSS links with no shadow root in between.
     */
    public static By test(SearchableElement chain) {
        StringBuilder css = new StringBuilder();
        for (SearchableElementImpl link = (SearchableElementImpl) chain; link != null; link = link.next) {
            css.append(css.length() == 0 ? "" : " ").append(link.selector);
        }
        return By.cssSelector(css.toString());
    }

    protected SearchableElementImpl copyLink() {
        SearchableElementImpl copy = new SearchableElementImpl(name, selector, index);
        copy.text = text;
        return copy;
    }

    protected By by() {
        return By.cssSelector(selector);
    }

    @Override
    public SearchableElement copy(String name) {
        SearchableElementImpl head = null;
        SearchableElementImpl last = null;
        for (SearchableElementImpl link = this; link != null; link = link.next) {
            SearchableElementImpl copy = link.copyLink();
            copy.expandNext = link.expandNext;
            if (name != null) {
                copy.name = name;
            }
            if (last == null) {
                head = copy;
            } else {
                last.next = copy;
            }
            last = copy;
        }
        return head;
    }

    @Override
    public SearchableElement copy(String name, Consumer<SearchableElement> onCopy) {
        SearchableElementImpl head = (SearchableElementImpl) copy(name);
        onCopy.accept(head.last());
        return head;
    }

    @Override
    public void setNext(SearchableElement next, Boolean expandShadowRoot) {
        if (next == null) {
            return;
        }
        SearchableElementImpl last = last();
        last.next = (SearchableElementImpl) next;
        last.expandNext = expandShadowRoot;
    }

    SearchableElementImpl last() {
        SearchableElementImpl last = this;
        while (last.next != null) {
            last = last.next;
        }
        return last;
    }

    /**
     * A copy with the text in place of the first "%s" of its selectors, or else required of the
     * last link's matches.
     */
    SearchableElementImpl withText(String value) {
        SearchableElementImpl head = (SearchableElementImpl) copy(null);
        for (SearchableElementImpl link = head; link != null; link = link.next) {
            if (link.selector != null && link.selector.contains("%s")) {
                link.selector = link.selector.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(value));
                return head;
            }
        }
        head.last().text = value;
        return head;
    }

    @Override
    public String getFullPathAsString() {
        StringBuilder path = new StringBuilder();
        Boolean expand = false;
        for (SearchableElementImpl link = this; link != null; link = link.next) {
            if (path.length() > 0) {
                path.append(Boolean.FALSE.equals(expand) ? " -> " : " => ");
            }
            path.append(link.index == 0 ? link.describe() : String.format("(%s)[%d]", link.describe(), link.index));
            expand = link.expandNext;
        }
        return path.toString();
    }

    protected String describe() {
        return selector;
    }

    /**
     * Every match of the last link. An earlier link with an index above zero is narrowed to that
     * match; with index zero every one of its matches is searched in, as a descendant selector.
     */
    List<WebElement> findAll(WebDriver driver) {
        List<SearchContext> contexts = new ArrayList<>();
        contexts.add(driver);
        Boolean expand = false;
        for (SearchableElementImpl link = this; ; link = link.next) {
            Set<WebElement> found = new LinkedHashSet<>();
            for (SearchContext context : contexts) {
                found.addAll(link.search(driver, context, expand));
            }
            List<WebElement> matches = new ArrayList<>(found);
            if (link.next == null) {
                String required = link.text;
                if (required != null) {
                    matches.removeIf(we -> !required.equals(we.getText().trim()));
                }
                return matches;
            }
            if (matches.size() <= link.index) {
                throw new NoSuchElementException(String.format("Element [%s] not found", getFullPathAsString()));
            }
            contexts = new ArrayList<>(link.index == 0 ? matches : matches.subList(link.index, link.index + 1));
            expand = link.expandNext;
        }
    }

    /**
     * The match of the last link at its index.
     */
    WebElement find(WebDriver driver) {
        List<WebElement> found = findAll(driver);
        int at = last().index;
        if (found.size() <= at) {
            throw new NoSuchElementException(String.format("Element [%s] not found", getFullPathAsString()));
        }
        return found.get(at);
    }

    @SuppressWarnings("unchecked")
    protected List<WebElement> search(WebDriver driver, SearchContext context, Boolean expand) {
        if (!Boolean.FALSE.equals(expand) && context instanceof WebElement) {
            // Selenium has no shadow root API here, so the shadow root is searched through script.
            Object found = ((JavascriptExecutor) driver).executeScript(SHADOW_SEARCH, context, selector);
            return new ArrayList<>((List<WebElement>) found);
        }
        return new ArrayList<>(context.findElements(by()));
    }
}
