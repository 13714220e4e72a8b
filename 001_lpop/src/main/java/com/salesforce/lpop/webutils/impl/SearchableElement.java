/*
 * Models a locator as a singly linked chain of CSS selector links, each with an index and two
 * shadow-DOM flags, walked from the head to its leaf. addLeaf appends to the current leaf and
 * decides, from that leaf's host flag, whether the new link searches inside the previous element's
 * shadow root. expandShadowIfExists applies that flag at search time by wrapping the context in
 * ShadowRootWebElement. setText fills "%s" placeholders on a deep copy, and log renders the whole
 * chain as one path string.
 */
package com.salesforce.lpop.webutils.impl;

import com.salesforce.lpop.webutils.api.element.Searchable;
import com.salesforce.lpop.webutils.api.logger.CustomLogger;
import com.salesforce.lpop.webutils.impl.seti.BaseWebDriverUtil;
import com.salesforce.lpop.webutils.impl.seti.ShadowRootWebElement;

import java.util.regex.Matcher;

import org.openqa.selenium.By;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * CSS selectable WebElements
 */
public class SearchableElement implements Searchable {
    /**
     * Read only by copy, which carries it over when no new name is given.
     */
    private final String name;
    /**
     * If current element is host of shadow root
     */
    boolean isShadowHost;
    /**
     * If current element is parent shadow root and next elements is child of expanded shadow root
     */
    boolean isExpandingParentShadowRoot;
    /**
     * An index of 0 prints no index in the path string; setIndex writes the leaf's index, not this
     * link's.
     */
    private int index;
    /**
     * Null marks the leaf; addLeaf always attaches new links at the leaf.
     */
    private SearchableElement nextSearchable;
    /**
     * Not final because setText rewrites placeholders in the links of a copied chain.
     */
    private String selector;


    /**
     * @param name label or css match from
     * @param index index of element, if more that one element
     * @param css css selector
     * @param isShadowHost shadow root host or init shadow root
     * @param isExpandingParentShadowRoot last elements is shadow root and this is child
     */
    public SearchableElement(String name, int index, String css, boolean isShadowHost, boolean isExpandingParentShadowRoot) {
        this.name = name;
        this.index = index;
        this.selector = css;
        this.isShadowHost = isShadowHost;
        this.isExpandingParentShadowRoot = isExpandingParentShadowRoot;
    }

    /**
     * Every Searchable passed here must be a SearchableElement or a subclass, or a
     * ClassCastException is thrown.
     */
    private static SearchableElement castSearchable(Searchable element) {
        return (SearchableElement) element;
    }

    public static Searchable getNext(Searchable s) {
        return castSearchable(s).next();
    }

    public static String getStringLocator(Searchable s) {
        return castSearchable(s).getStringLocator();
    }

    /**
     * A null parent means the chain is just starting, so the first link never expands a shadow
     * root.
     */
    static public boolean isExpandingParentShadow(Searchable parent, boolean isExpandsParentShadow) {
        if (parent == null) {
            return false;
        }
        return parent.getLeaf().isShadowHost() && isExpandsParentShadow;
    }

    String getStringLocator() {
        return selector;
    }

    SearchableElement next() {
        return nextSearchable;
    }

    /**
     * Returns the context unchanged unless this link is flagged to expand and the context is an
     * element, such as a host found by the previous link; the driver itself is never wrapped.
     */
    protected final SearchContext expandShadowIfExists(WebDriver driver, SearchContext sc) {
        if (isExpandingParentShadowRoot && sc instanceof WebElement) {
            // Boolean.TRUE.equals treats a null or non-Boolean script result as no shadow root.
            if (Boolean.TRUE.equals(BaseWebDriverUtil.executeScript(driver, BaseWebDriverUtil.getCheckShadowRootScript(), sc))) {
                return new ShadowRootWebElement((WebElement) sc);
            } else {
                return sc;
            }
        } else {
            return sc;
        }
    }

    /**
     * returns full path as a string
     */
    private String getFullPathAsString() {
        StringBuilder res = new StringBuilder();
        // Only the first link sees an empty builder, because asString never returns an empty
        // string; e.g. "div.a -> (span)[2] => input" after the trailing space is trimmed.
        for (SearchableElement current = this; current != null; current = current.next()) {
            res.append(current.asString(res.length() == 0));
        }
        return res.toString().trim();
    }

    protected final String asString(boolean isFirst) {
        if (index == 0) {
            // Example: selector "span", index 2, not first, expanding a shadow root gives "=>
            // (span)[2] "; "-> " marks a plain child.
            return String.format("%s%s ", isFirst ? "" : isExpandingParentShadowRoot ? "=> " : "-> ", selector);
        } else {
            return String.format("%s(%s)[%s] ", isFirst ? "" : isExpandingParentShadowRoot ? "=> " : "-> ", selector, index);
        }
    }

    @Override
    public String log(String msg) {
        String all = String.format("Element [%s]: %s", getFullPathAsString(), msg);
        // The formatted text is returned even for an empty message, e.g. "Element [div.a -> span]:
        // ", but is logged only when the message has content.
        if (msg != null && !msg.isEmpty()) {
            CustomLogger.info(all);
        }
        return all;
    }

    protected By by() {
        return By.cssSelector(selector);
    }

    @Override
    public Searchable setText(String... text) {
        if (text == null || text.length == 0) {
            return this;
        } else {
            // Works on a copy so the template chain keeps its placeholders and can be filled again
            // with other values.
            Searchable copy = copy(this.name);
            SearchableElement current = castSearchable(copy);
            int index = 0;
            // Each link uses at most one value and links without "%s" use none; e.g. "div[%s]" ->
            // "span" -> "a[title='%s']" with ("x","y") gives "div[x]", "span", "a[title='y']", and
            // extra values are ignored.
            while (current != null) {
                if (index < text.length) {
                    if (current.selector.contains("%s")) {
                        // quoteReplacement keeps "$" or "\" in the text from being read as group
                        // references.
                        current.selector = current.selector.replaceFirst("%s", Matcher.quoteReplacement(text[index++]));
                    }
                } else {
                    break;
                }
                current = current.next();
            }
            return copy;
        }
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        // getIndex reads this link but this writes the leaf, so the two agree only on a one-link
        // chain or when called on the leaf.
        castSearchable(getLeaf()).index = index;
    }

    @Override
    public Searchable copy(String name) {
        // Passing null on the recursive call lets each later link keep its own name; only the head
        // can be renamed.
        SearchableElement copy = new SearchableElement(name == null ? this.name : name, index, selector, this.isShadowHost, this.isExpandingParentShadowRoot);
        if (this.next() != null) {
            copy.setNext(this.next().copy(null));
        }
        return copy;
    }

    protected final void setNext(Searchable next) {
        nextSearchable = castSearchable(next);
    }

    @Override
    public void addLeaf(Searchable add, boolean isExpandsParentShadow) {
        Searchable last = getLeaf();
        // Whatever flag the added link had is overwritten, based on the leaf it is attached to.
        castSearchable(add).isExpandingParentShadowRoot = isExpandingParentShadow(last, isExpandsParentShadow);
        castSearchable(last).setNext(add);
    }

    @Override
    public Searchable getLeaf() {
        SearchableElement current = this;
        while (current.next() != null) {
            current = current.next();
        }
        return current;
    }

    @Override
    public boolean isShadowHost() {
        return isShadowHost;
    }
}
