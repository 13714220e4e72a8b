package com.salesforce.lpop.framework.api;

import com.salesforce.lpop.webutils.api.element.Searchable;

/**
 * Scope defines the {@link org.openqa.selenium.SearchContext} of be used/shared among child components.
 */
public interface Scope {

    Searchable getScopedLocator(final Searchable locator);

    /**
     * Callers clone the workspace scope for each content instance.
     */
    Scope clone();

    boolean isShadowHost();
}
