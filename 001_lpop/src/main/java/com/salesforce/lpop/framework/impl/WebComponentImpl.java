/*
 * Base for page objects: it holds the factory, root locator, resources, parent and the shadow-host
 * flag that the bootstrapper fills in. setChooseAuraOrLwc builds an Aura and an LWC candidate root
 * from the class annotations; load waits for the root element to be displayed, then loadLWC keeps
 * whichever candidate is present and records whether the component is a shadow host. Child page
 * objects are created through getInstance, which scopes them under a parent's root locator and
 * hands them to the factory. The factory, the root locator and the resources have to be set before
 * most methods work, and each one throws when its value is missing.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.framework.api.ResourcesProvider;
import com.salesforce.lpop.framework.api.Scope;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.context.PageObjectBootstrap;
import com.salesforce.lpop.framework.context.PageObjectsFactory;
import com.salesforce.lpop.framework.context.UserAgent;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.api.element.Searchable;
import com.salesforce.lpop.webutils.impl.LocatorUtilities;
import com.salesforce.lpop.webutils.impl.SearchableElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;

abstract class WebComponentImpl implements WebComponent {

    /**
     * Page-specific resources merged over the loader files in setResources; null means none.
     */
    protected Properties override;

    WebComponent parent;

    private PageObjectsFactory factory;

    /**
     * Null means not yet determined; isShadowHost throws until setShadowHost or loadLWC sets it.
     */
    private Boolean isShadowHost = null;

    private Searchable auraRoot;

    private Searchable lwcRoot;

    private Searchable root;

    private ResourcesProvider resources;

    /**
     * Built lazily once; a later setRootLocator does not replace this cached element.
     */
    private PageElement rootElement;

    /**
     * Must run before getStaticResource and before setChooseAuraOrLwc, which reads selectors
     * through it.
     */
    void setResources() {
        resources = PageResourcesProvider.setPageResources(override, getClass());
    }

    /**
     * Later maps overwrite keys from earlier ones; no maps gives an empty map.
     */
    protected Map<Object, Object> initialize(Map<Object, Object>... params) {
        Map<Object, Object> map = new HashMap<>();
        if (params != null && params.length > 0) {
            Stream.of(params).forEach(p -> map.putAll(p));
        }
        return map;
    }

    PageObjectsFactory getFactory() {
        if (factory == null) {
            throw new NullPointerException("Page Object Controller is null");
        }
        return factory;
    }

    @Override
    public void setController(PageObjectsFactory factory) {
        if (factory == null) {
            throw new NullPointerException("Page Object Controller is null");
        }
        this.factory = factory;
    }

    @Override
    public boolean isShadowHost() {
        if (isShadowHost == null) {
            throw new IllegalStateException("Shadow host property was not set");
        }
        return isShadowHost;
    }

    final void setShadowHost(boolean is) {
        this.isShadowHost = is;
    }

    @Override
    public WebComponent getParent() {
        return parent;
    }

    @Override
    public boolean isDisplayed() {
        return getRootPageElement().is("default locator visibility", ExpectationsElement.displayed(true));
    }

    protected final <T extends WebComponent> T getInstance(WebComponent parent,
                                                           boolean isExpandingParentShadow,
                                                           Class<T> type,
                                                           int index,
                                                           Map<Object, Object>... parameters) {
        // Flattens all parameter maps into one; a key repeated across maps keeps its last value.
        Map<Object, Object> params = new HashMap<>();
        Stream.of(parameters).flatMap(m -> m.entrySet().stream())
                .forEach(e -> params.put(e.getKey(), e.getValue()));
        Scope scope;
        if (parent != null) {
            // Whether the child looks through the parent's shadow root depends on the parent's
            // locator as well as the caller's flag.
            boolean isExpand = SearchableElement.isExpandingParentShadow(parent.getRootLocator(), isExpandingParentShadow);
            params.put(BootstrapParameter.PARENT_PAGE, parent);
            scope = new PageObjectBootstrapImpl.ParentScope(parent.getRootLocator(), isExpand);
        } else {
            // Without a parent the child is located from the page, not inside any other element.
            scope = new PageObjectBootstrapImpl.EmptyScope();
        }
        return getFactory().getInstance(scope, index, type, params);
    }

    @Deprecated
    protected final <T extends WebComponent> T getInstance(Scope scope, int index, Class<T> type, Map<Object, Object>... parameters) {
        return getFactory().getInstance(scope, index, type, parameters);
    }

    @Override
    public Searchable getRootLocator() {
        if (root == null) {
            throw new IllegalArgumentException("Root Locator is null for " + getClass().getName());
        }
        return root;
    }

    @Override
    public void setRootLocator(Searchable root) {
        this.root = root;
    }

    protected final String getStaticResource(String resourceName) {
        if (resources == null) {
            throw new IllegalArgumentException("Page resources not set");
        }
        return resources.get(resourceName);
    }

    @Override
    public void load() {
        getRootPageElement().wait("default locator visibility", ExpectationsElement.displayed(true));
        loadLWC();
    }

    protected void loadLWC() {
        // Only components with both annotations have candidates, so the others keep the root they
        // were given.
        if (auraRoot == null) {
            return;
        }

        // Aura is checked first, so if both candidates are present the component is treated as
        // Aura and not as a shadow host.
        if (PageObjectBootstrapImpl.getElement(getFactory(), auraRoot).isPresent(true)) {
            setRootLocator(auraRoot);
            setShadowHost(false);
        } else if (PageObjectBootstrapImpl.getElement(getFactory(), lwcRoot).isPresent(true)) {
            setRootLocator(lwcRoot);
            setShadowHost(true);
        } else {
            // Neither root is present: the flag is reset so isShadowHost no longer reports a stale
            // value, then the method throws.
            isShadowHost = null;
        }

        if (isShadowHost == null) {
            throw new IllegalArgumentException("LWC or Aura root not present for component " + getClass().getName());
        }
    }

    protected final PageElement getRootPageElement() {
        if (rootElement == null) {
            rootElement =  PageObjectBootstrapImpl.getElement(getFactory(), getRootLocator());
        }
        return rootElement;
    }

    @Override
    @Deprecated
    public final void waitForDisplayed() {
        load();
    }

    protected final UserAgent getTestPlatform() {
        return getFactory().getUserContext();
    }

    protected PageObjectBootstrap getBootstrapper() {
        return new PageObjectBootstrapImpl(this);
    }

    /**
     * Does nothing unless the class has both Locator and ShadowHost. The scope is cloned for each
     * candidate so the two locators do not share state; the Aura one is marked non-shadow and the
     * LWC one shadow. Selector keys are resolved through getStaticResource.
     */
    void setChooseAuraOrLwc(boolean isExpandingParentShadow, int index, Scope scope) {

        Locator aura = getClass().getAnnotation(Locator.class);
        Locator lwc = getClass().isAnnotationPresent(ShadowHost.class) ?
                getClass().getAnnotation(ShadowHost.class).value() : null;

        if (aura == null || lwc == null) {
            return;
        }

        auraRoot = scope
                .clone().getScopedLocator(new SearchableElement("aura",
                        index,
                        LocatorUtilities.getSelectorString(key -> getStaticResource(key), aura),
                        false,
                        isExpandingParentShadow));
        lwcRoot = scope
                .clone()
                .getScopedLocator(new SearchableElement("lwc",
                        index,
                        LocatorUtilities.getSelectorString(key -> getStaticResource(key), lwc),
                        true,
                        isExpandingParentShadow));
    }

}
