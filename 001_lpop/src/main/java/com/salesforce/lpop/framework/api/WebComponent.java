package com.salesforce.lpop.framework.api;

import com.salesforce.lpop.framework.context.PageObjectsFactory;
import com.salesforce.lpop.webutils.api.element.Searchable;

public interface WebComponent {

    void load();

    WebComponent getParent();

    /** Returns: true if the element is visible (has height and width), false otherwise */
    boolean isDisplayed();

    /**
     * @deprecated use implicit wait in {@link PageObjectsFactory}
     */
    @Deprecated
    void waitForDisplayed();

    /**
     * Application contexts set this in their constructor, before bootstrapping runs.
     */
    void setController(PageObjectsFactory controller);

    Searchable getRootLocator();

    void setRootLocator(final Searchable rootLocator);

    boolean isShadowHost();
}
