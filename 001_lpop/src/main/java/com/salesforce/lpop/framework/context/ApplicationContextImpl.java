/*
 * Base application context that bootstraps itself on construction and picks a concrete application
 * for an AppContext. Subclasses supply a root key, which is resolved into the bootstrap root
 * locator, and a workspace key, which is resolved into a CSS selector that scopes content page
 * objects. Navigation creates a page, moves the browser, then loads the page. The header is built
 * lazily and backs both navigation accessors.
 */
package com.salesforce.lpop.framework.context;

import com.salesforce.lpop.feature.appexperience.desktop.DesktopNavigation;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeader;
import com.salesforce.lpop.feature.console.ConsoleNavigation;
import com.salesforce.lpop.framework.api.LightningPlace;
import com.salesforce.lpop.framework.api.Scope;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.BootstrapParameter;
import com.salesforce.lpop.framework.impl.LightningPlaceImpl;
import com.salesforce.lpop.framework.impl.PageObjectBootstrapImpl;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.webutils.impl.SearchableElementBy;

import java.util.Map;
import java.util.ResourceBundle;

import org.openqa.selenium.By;

/**
 * {@link ApplicationContextImpl} is base class for all implementations of application context. It
 * will load application configuration and bootstrap application instance for test execution.
 * Each application implementation will extend this context class and define Application configuration
 * class and application description.
 */
public abstract class ApplicationContextImpl extends LightningPlaceImpl implements Application {

    /**
     * Loaded once at class initialization; a missing bundle fails with MissingResourceException.
     */
    private static final ResourceBundle appProperties = ResourceBundle.getBundle("application");

    private GlobalHeader header;

    /**
     * Runs before each subclass constructor body, so overrides reached during bootstrap must not
     * depend on subclass fields; the shown overrides return constants.
     */
    protected ApplicationContextImpl(final PageObjectsFactory controller) {
        setResources(appProperties);
        setController(controller);

        getBootstrapper().bootstrap(controller, new PageObjectBootstrapImpl.EmptyScope(), 0);
    }

    /**
     * Checks run in order and the first match wins, so a console type is never built as desktop.
     * Unmatched types fall back to CustomApplication.
     */
    public static Application getApplication(final AppContext type, final PageObjectsFactory controller) {
        if (ApplicationType.isConsole(type)) {
            return new ConsoleApplicationImpl(controller);
        }
        if (ApplicationType.isMobile(type)) {
            return new S1HybridApplicationImpl(controller);
        }
        if (ApplicationType.isLex(type)) {
            return new DesktopApplicationImpl(controller);
        }
        return new CustomApplication(controller);
    }

    @Override
    protected Map<Object, Object> initialize(final Map<Object, Object>... params) {
        final Map<Object, Object> map = super.initialize(params);
        // For DesktopApplicationImpl this resolves the sales_lex.root key and stores its value
        // under ROOT_LOCATOR_STRING.
        map.put(BootstrapParameter.ROOT_LOCATOR_STRING, getStaticResource(getRootResource()));
        return map;
    }

    protected abstract String getRootResource();
    protected abstract String getWorkspaceResource();

    protected final By getContentLocatorBy() {
        return By.cssSelector(getStaticResource(getWorkspaceResource()));
    }

    @Override
    public Class[] getOverrideConfigurations() {
        return new Class[0];
    }

    /**
     * Confines content page objects to the element matched by the workspace selector.
     */
    protected Scope getWorkspaceScope() {
        return new PageObjectBootstrapImpl.ParentScope(new SearchableElementBy(getContentLocatorBy(), false, false), false);
    }

    @Override
    public <T extends WebComponent> T load(final Class<T> clazz, Map<Object, Object>... params) {
        final T instance = create(clazz, params);
        instance.load();
        return instance;
    }

    @Override
    public <T extends WebComponent> T create(final Class<T> clazz, Map<Object, Object>... params) {
        // Uses an empty scope and index 0, so the page object is not confined to the workspace,
        // unlike content.
        return getInstance(
            new PageObjectBootstrapImpl.EmptyScope(),
            0,
            clazz,
            params);
    }

    @Override
    public <T extends WebComponent> T content(final Class<T> clazz, Map<Object, Object>... params) {
        // Clones the workspace scope on every call before passing it to getInstance.
        return getInstance(
            getWorkspaceScope().clone(),
            0,
            clazz,
            params);
    }

    @Override
    public DesktopNavigation desktop() {
        return header().desktop();
    }

    @Override
    public ConsoleNavigation console() {
        return header().console();
    }

    @Override
    public GlobalHeader header() {
        // Built on first use, then reused by desktop() and console().
        if (header == null) {
            header = create(GlobalHeader.class);
        }
        return header;
    }

    @Override
    public <T extends LightningPlace> T goDirectlyTo(final Class<T> clazz, final Map<Object, Object>... params) {
        // The page must be created first because its URL comes from the instance; loading follows
        // navigation so it runs against the new page.
        final T page = create(clazz, params);
        navigate(page.getUrl());
        page.load();
        return page;
    }

    @Override
    public <T extends WebComponent> T goDirectlyTo(final String url, final Class<T> clazz, Map<Object, Object>... params) {
        navigate(url);
        return load(clazz, params);
    }

    /**
     * Uses custom.root for both keys and an empty workspace scope, so content differs from create
     * only in cloning the scope.
     */
    public static class CustomApplication extends ApplicationContextImpl {

        CustomApplication(final PageObjectsFactory controller) {
            super(controller);
        }

        @Override
        protected String getRootResource() {
            return "custom.root";
        }

        @Override
        protected String getWorkspaceResource() {
            return "custom.root";
        }

        @Override
        protected Scope getWorkspaceScope() {
            return new PageObjectBootstrapImpl.EmptyScope();
        }
    }
}
