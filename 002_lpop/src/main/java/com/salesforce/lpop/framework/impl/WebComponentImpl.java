package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.context.PageObjectController;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.driver.FluentWaitUtils;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.SearchableElement;
import com.salesforce.webutils.element.impl.PageElementImpl;
import com.salesforce.webutils.element.impl.SearchableElementImpl;
import com.salesforce.webutils.pageobject.ResourcesProvider;
import com.salesforce.webutils.pageobject.WebComponent;
import com.salesforce.webutils.utils.LPOPLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.openqa.selenium.WebDriver;

/**
 * --WebComponentImpl--
 *
 *  Base impl implementation of all Page Objects
 *
 */
abstract class WebComponentImpl implements WebComponent {

    // Map used to pass args to sub-page init
    private final Map<Object, Object> parameters = new HashMap();
    protected ResourcesProvider resources;
    protected SearchableElement pageRootLocator;
    protected PageObjectController controller;
    // LWC pageobject type true, Aura default false
    boolean is_lwc = false;

    private PageElement pageRootElement;
    private List<PageElement> elementsOnPageLoad = new ArrayList<>();
    private List<WebComponentImpl> componentsOnPageLoad = new ArrayList<>();

    protected SearchableElement getRootLocator() {
        return pageRootLocator;
    }

    protected int getQuantity() {
        return getRootElement().getQuantity();
    }

    /**
     * Loads a new page
     * @return the instance of the new page
     */
    protected final <T extends WebComponent> T loadPage(Class<T> type, Map<Object, Object>... parameters) {
        // empty root search locator is passed to nested pages
        T instance = getPageController().getInstance(new PageObjectControllerImpl.EmptyPageObjectScope(), type, parameters);
        // The returned page has already waited for its root to be visible, except in test mode.
        instance.load();
        return instance;
    }

    /**
     * Loads a new sub page
     * @return the instance of the new sub page
     */
    protected final <V extends WebComponent> V loadChild(Class<V> type, Map<Object, Object>... parameters) {
        // Index 0 selects the first element matching the child's root.
        return loadChild(type, 0, parameters);
    }

    /**
     * Loads a new iterator page
     * @return the instance of the new iterator page
     */
    protected final <T extends WebComponent> T loadChild(Class<T> type, int index, Map<Object, Object>... parameters) {

        T instance = getPageController().getInstance(
            // passing the parent element locator
            // descendant element of this child page is
            // contained by the parent
            // the functional locator is cloned for all descendant
            new PageObjectControllerImpl.PageObjectScope(getRootLocator().copy(null), index, is_lwc), type, parameters);

        instance.load();
        return instance;
    }

    /**
     * A key present with a null value returns null. Only an absent key throws.
     */
    protected final Object getParameter(Object key) {
        if (parameters != null && parameters.containsKey(key)) {
            return parameters.get(key);
        }
        throw new IllegalArgumentException(String.format("Parameter with key [%s] is null", key));
    }

    @Override
    public String getResource(String resourceName, String... args) {
        // resources stays null until bootstrap has run.
        if (resources == null) {
            throw new IllegalArgumentException("Page resources not set");
        }

        return resources.get(resourceName, args);
    }

    @Override
    public void setResourcesOverride(Class loader, String fileName) {
        setResourcesOverride(new PageResourcesProvider("", loader, fileName));
    }

    @Override
    public void setResourcesOverride(ResourceBundle bundle) {
        setResourcesOverride(new PageResourcesProvider(bundle));
    }

    private void setResourcesOverride(ResourcesProvider override) {
        // The override goes into this page's parameter map, which bootstrap reads. A page that is
        // already bootstrapped also takes it into the resources it has built.
        BootstrapParameter.OVERRIDE_RESOURCES.setValue(parameters, override);
        if (resources != null) resources.setOverride(override);
    }

    @Override
    public void load() {
        // Test mode skips every wait, including those of nested components.
        if (this.getPageController().isTestMode()) {
            return;
        }
        // The root is waited for first, then the registered elements, then each nested component's
        // own load.
        getRootElement()
            .waitFor("page default locator visibility", we -> we.isDisplayed());

        if (!elementsOnPageLoad.isEmpty()) {
            elementsOnPageLoad.forEach(element ->
                element.waitFor("page elements visibility", we -> we.isDisplayed()));
        }

        if (!componentsOnPageLoad.isEmpty()) {
            componentsOnPageLoad.forEach(component ->
                component.load());
        }
    }

    private String getResourcesCacheKey(Class page) {
        if (Application.class.isAssignableFrom(page)) {
            // Application has the properties file
            return page.getName();
        }
        // Non-application pages are cached per app. For example, app class "Shop" and page
        // "p.Home" give the key "Shop_p.Home", so the same page under two apps keeps separate
        // entries.
        return String.format("%s_%s", getPageController().getCurrentApp().getClass().getSimpleName(), page.getName());
    }

    protected ResourcesProvider setPageResources(Map<Object, Object> parameters, PageObject po) {

        // With no resources listed in the annotation, the page class itself is the resource
        // source.
        if (po.resources().length == 0) {
            return new PageResourcesProvider(getResourcesCacheKey(getClass()), getClass(), null);
        }
        // With several resources the first is the base, and each later one is passed to
        // setOverride on that first provider, in order. For [A, B, C] that is A.setOverride(B),
        // then A.setOverride(C). The stream is non-empty here, so reduce always yields a value.
        return Stream.of(po.resources())
            .map(r -> new PageResourcesProvider(getResourcesCacheKey(r), r, null))
            .reduce((p1, p2) -> {
                // later resources are set as override of the first one
                p1.setOverride(p2);
                return p1;
            })
            .orElse(null);
    }

    /**
     * Order matters here. The controller is set before resources are built, because the cache key
     * reads the current app from it. Resources are built before init, because the default init
     * resolves po.root() through getResource. init runs before the root selector check, because
     * init is what puts ROOT_SELECTOR_STRING into the map.
     */
    final void bootstrap(PageObjectController controller, PageObjectController.ObjectScope scope, Map<Object, Object> parameters) {

        // has to have an annotation
        PageObject po = getClass().getAnnotation(PageObject.class);
        if (po == null) {
            throw new IllegalArgumentException(String.format("Class [%s] needs @PageObject annotation", getClass().getSimpleName()));
        }

        this.controller = controller;
        is_lwc = po.isLWC();

        resources = setPageResources(parameters, po);
        // The bootstrap override is applied on top of whatever chain setPageResources built, so it
        // is consulted ahead of the annotation resources.
        resources.setOverride(BootstrapParameter.OVERRIDE_RESOURCES.getValue(parameters, ResourcesProvider.class));
        // The override set through setResourcesOverride, before bootstrap, is kept in the field.
        resources.setOverride(BootstrapParameter.OVERRIDE_RESOURCES.getValue(this.parameters, ResourcesProvider.class));

        // parameters to be available via getParameter method
        // remove extra keys for internal params, i.e. key of type BootstrapParameter
        parameters.keySet().stream()
                .filter(k -> !(k instanceof BootstrapParameter))
                .forEach(k -> this.parameters.put(k, parameters.get(k)));

        // init receives the full map, including BootstrapParameter keys. An override that does not
        // set ROOT_SELECTOR_STRING makes the check below throw.
        init(parameters, scope.getIndex(), po);

        if (!parameters.containsKey(BootstrapParameter.ROOT_SELECTOR_STRING)) {
            throw new IllegalArgumentException("Root locator not set for " + getClass().getName());
        }

        // add root locator to the scope
        String locator = PageResourcesProvider.formatIf(
            BootstrapParameter.ROOT_SELECTOR_STRING.getValue(parameters, String.class),
            BootstrapParameter.ROOT_SELECTOR_PARAMETER.getValue(parameters, String.class));

        // The root locator is built from the scope's index and then narrowed by the parent scope,
        // so a child's root is searched inside its parent.
        pageRootLocator = scope.scopeLocator(new SearchableElementImpl(getClass().getSimpleName(), locator, scope.getIndex()));
        // Until bootstrap finishes, getRootLocator and getRootElement return null, and load would
        // fail.
        pageRootElement = new PageElementImpl(getDriver(), getRootLocator(), controller.getContext().getTimeout());
    }

    protected void init(Map<Object, Object> parameters, int index, PageObject po) {
        // A root passed in by the caller is kept; otherwise the annotation's root is used.
        if (!parameters.containsKey(BootstrapParameter.ROOT_SELECTOR_STRING)) {
            BootstrapParameter.ROOT_SELECTOR_STRING.setValue(parameters, getResource(po.root()));
        }
    }

    protected final PageObjectController getPageController() {
        return controller;
    }

    protected final PageElement getRootElement() {
        return pageRootElement;
    }

    protected final void log(String message) {
        // Empty messages are dropped. A null message throws.
        if (!message.isEmpty()) {
            LPOPLogger.info(String.format("Page [%s]: %s", getClass().getSimpleName(), message));
        }
    }

    protected final WebDriver getDriver() {
        return getPageController().getDriver();
    }

    protected final void switchToFrame() {
        // Switches the driver into the frame that is this page's root element.
        getRootElement()
            .perform("Switch to frame", null, we -> getDriver().switchTo().frame(we));
    }

    /**
     * Waits until the condition holds for the subject, or throws IllegalStateException with the
     * failure message.
     */
    protected final <P> void waitUntil(String failure, P subject, Predicate<P> condition) {
        // The context timeout bounds the wait; a condition still false then is an error.
        if (!FluentWaitUtils.wait(subject, getPageController().getContext().getTimeout()).untilTrue(condition)) {
            throw new IllegalStateException(failure);
        }
    }

    /**
     * Executes a list of actions on a provided object
     * @param periodSec periodic loop wait between actions
     * @param object the object to perform action on
     * @param actions action to perform
    */
    protected final <P extends WebComponent> void apply(int periodSec, P object, Consumer<P>... actions) {
        // The context timeout bounds the whole action sequence, and periodSec is the pause between
        // actions.
        FluentWaitUtils
            .wait(object, getPageController().getContext().getTimeout())
            .actions(periodSec, actions);
    }

}
