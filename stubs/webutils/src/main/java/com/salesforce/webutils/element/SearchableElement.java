/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.element;

import java.util.function.Consumer;

/**
 * One link of a locator chain; each link is searched inside the element the previous one found.
 */
public interface SearchableElement {

    /**
     * Deep copy of the chain from this link on; a null name keeps the names.
     */
    SearchableElement copy(String name);

    /**
     * Copies the chain, hands the copy's last link to onCopy, and returns the copy.
     */
    SearchableElement copy(String name, Consumer<SearchableElement> onCopy);

    /**
     * Appends a link (or chain) after the last link of this chain. True searches it inside the
     * shadow root of the element found so far, false inside the element itself, and null inside
     * the shadow root when the element hosts one. A null link is ignored.
     */
    void setNext(SearchableElement next, Boolean expandShadowRoot);

    String getFullPathAsString();
}
