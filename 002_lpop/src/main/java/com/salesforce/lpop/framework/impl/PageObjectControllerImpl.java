/*
 * Creates page objects from configuration beans and wires their contents. getInstance looks a bean
 * up in the override context, then in the current application's context, then in the base context.
 * It bootstraps the bean with a scope and merged parameters, then fills its PageElement and
 * @Component fields. Component fields are built by getInstance again, so nested components are
 * wired depth first. The controller also holds the WebDriver and the current application, which
 * defaults to ApplicationType.OTHER on first request.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.context.AppContext;
import com.salesforce.lpop.framework.context.ApplicationType;
import com.salesforce.lpop.framework.context.PageObjectContext;
import com.salesforce.lpop.framework.context.PageObjectContextProcessorImpl;
import com.salesforce.lpop.framework.context.PageObjectController;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.SearchableElement;
import com.salesforce.webutils.element.impl.PageElementImpl;
import com.salesforce.webutils.element.impl.SearchableElementImpl;
import com.salesforce.webutils.pageobject.ResourcesProvider;
import com.salesforce.webutils.pageobject.WebComponent;
import com.salesforce.webutils.utils.LPOPLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.openqa.selenium.WebDriver;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

public class PageObjectControllerImpl implements PageObjectController {

    private final PageObjectContext context;

    private PageObjectContext override;
    private Application application;
    private WebDriver driver;

    @Override
    public WebDriver getDriver() {
        return this.driver;
    }

    @Override
    public void setDriver(WebDriver driver) {
        this.driver = driver;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    /**
     * Tells a new component where to search: an optional parent locator, an index among matches,
     * and the flag passed to setNext when the two are joined.
     */
    static class PageObjectScope implements ObjectScope {

        Boolean isExpandScopeRoot;
        private SearchableElement scope;
        private int index;

        protected PageObjectScope(SearchableElement scope, int index, Boolean isExpandScopeRoot) {
            this.index = index;
            this.scope = scope;
            this.isExpandScopeRoot = isExpandScopeRoot;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public SearchableElement getScope() {
            return scope;
        }

        @Override
        public Boolean isExpandScopeShadowRoot() {
            return isExpandScopeRoot;
        }

        @Override
        public SearchableElement scopeLocator(SearchableElement absoluteLocator) {
            // Without a parent the locator stays absolute; otherwise it is joined after a copy of
            // the parent chain.
            if(scope == null) {
                return absoluteLocator;
            }
            return scope.copy(null, se -> se.setNext(absoluteLocator, isExpandScopeRoot));
        }
    }

    /**
     * An unscoped scope with a null parent and index 0, used for top-level pages and applications.
     */
    static class EmptyPageObjectScope extends PageObjectScope {
        EmptyPageObjectScope() {
            super(null, 0, false);
        }
    }

    PageObjectControllerImpl(PageObjectContext context) {
        this.context = context;
    }

    /**
     * A null instance leaves the field's current value as it is.
     */
    private static void setField(Field field, WebComponentImpl page, Object instance) {
        if(instance == null) {
            return;
        }
        try {
            field.setAccessible(true);
            field.set(page, instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Merges parameter maps and drops null maps and null values. Collectors.toMap throws
     * IllegalStateException if two maps share a key, so later maps do not override earlier ones.
     */
    private static Map<Object, Object> mapOf(Map<Object, Object> ... maps) {
        if(maps == null || maps.length == 0) {
            return new HashMap<>();//return empty map;
        }
        return Stream.of(maps)
                .filter(m -> m != null)
                .flatMap(m -> m.entrySet().stream())
                .filter(e -> e.getValue() != null)
                .collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue()));
    }

    private static String[] annotationToString(Find[] find) {
        if(find == null || find.length == 0) {
            return new String[0];
        }
        return Stream.of(find).map(s -> s.resource()).toArray(String[]::new);
    }

    /**
     * Links one element per resource key, reading each locator from the provider. For keys a and b
     * it returns a's element at the given index, whose next is b's element at index 0; no keys
     * gives null.
     */
    static SearchableElement getChainedLocator(String name,
                                               int index,
                                               ResourcesProvider provider,
                                               String[] resources)
    {
        if(resources == null || resources.length == 0) {
            return null;
        }
        String locator = provider.get(resources[0]);
        SearchableElement first = new SearchableElementImpl(name, locator, index);
        SearchableElement current = first;
        for(int i = 1; i < resources.length; i++) {
            SearchableElement next = new SearchableElementImpl(name, provider.get(resources[i]), 0);
            current.setNext(next, false);
            current = next;
        }
        return first;
    }

    /**
     * Returns null when the context is absent or lacks the bean, so the caller can fall through to
     * the next context.
     */
    private <T> T getOverrideBean(PageObjectContext context, String name, Class<T> type) {
        if(context != null) {
            try {
                return context.getBean(type, name);
            } catch (NoSuchBeanDefinitionException e) {
            }
        }
        return null;
    }

    /**
     * Treats the application as an AbstractApplicationImpl and uses that application's own
     * configuration context.
     */
    private PageObjectContext getAppContext() {
        if(application == null) {
            return null;
        }
        return ((AbstractApplicationImpl)application).getAppContext();
    }

    /**
     * Lookup order is override, then application, then base; only a failure in the base context
     * propagates.
     */
    private <T> T getBean(String name, Class<T> type) {
        T res = getOverrideBean(override, name, type);
        if(res != null) return res;
        res = getOverrideBean(getAppContext(), name, type);
        if(res != null) return res;
        return getContext().getBean(type, name);
    }

    @Override
    public void setApp(AppContext type) {
        // The app is built through getInstance like any page, using the bean name from the
        // AppContext.
        application = getInstance(new EmptyPageObjectScope(), type.getBeanName(), Application.class);
    }

    /**
     * The first call with no application set installs ApplicationType.OTHER.
     */
    @Override
    public Application getCurrentApp() {
        if(application == null) {
            LPOPLogger.info("Setting application type to default");
            setApp(ApplicationType.OTHER);
        }
        return application;
    }

    @Override
    public <T> T getInstance(ObjectScope scope,
                             String beanName,
                             Class<T> type,
                             Map<Object, Object> ... pageParameters)
    {

        // The bean must be a WebComponentImpl. It is bootstrapped with this controller, the scope
        // and the parameters before its fields are wired.
        WebComponentImpl instance = (WebComponentImpl) getBean(beanName, type);
        Map<Object, Object> map = mapOf(pageParameters);
        instance.bootstrap(this, scope, map);
        bootstrapContent(instance);
        return (T)instance;
    }

    void bootstrapContent(WebComponentImpl instance) {
        //Populate declared fields of the class and of its non-abstract superclass
        Field[] fields = instance.getClass().getDeclaredFields();
        bootstrapPageElements(instance, fields, getContext().getTimeout());
        bootstrapComponents(instance, fields);
        // Only the direct superclass is considered, and only when it is not abstract, so fields of
        // deeper ancestors are not wired.
        if(!Modifier.isAbstract(instance.getClass().getSuperclass().getModifiers())) {
            fields = instance.getClass().getSuperclass().getDeclaredFields();
            bootstrapPageElements(instance, fields, getContext().getTimeout());
            bootstrapComponents(instance, fields);
        }
    }

    @Override
    public <T> T getInstance(ObjectScope scope,
                             Class<T> type,
                             Map<Object, Object> ... pageParameters) {
        return getInstance(scope, "", type, pageParameters);
    }

    @Override
    public PageObjectContext getContext() {
        return context;
    }

    @Override
    public void setOverrideContext(Class... customConfigs) {
        // Null or empty configs keep any previous override in place.
        if (customConfigs == null || customConfigs.length == 0)
            return;
        override = new PageObjectContextProcessorImpl().process(customConfigs);
    }

    private void bootstrapPageElements(WebComponentImpl page, Field[] fields, int timeout) {
        // Keeps fields declared as PageElement or a supertype of it; fields without @Find are
        // skipped just below.
        Stream.of(fields)
                .filter(f -> f.getType().isAssignableFrom(PageElement.class))
                .forEach(f -> {
                    Find[] scope = PageElementImpl.getFindAnnotation(f);
                    if(scope.length == 0) {
                        return;
                    }
                    //Chained page element
                    SearchableElement self = getChainedLocator(f.getName(),
                            0,
                            page.resources,
                            annotationToString(scope));
                    SearchableElement element;
                    // The first @Find decides: relative chains hang under the page root, and
                    // others are used as built.
                    if(scope[0].isRelative()) {
                        element = new PageObjectScope(page.getRootLocator(), 0, page.is_lwc)
                                .scopeLocator(self);
                    } else {
                        element = self;
                    }
                    setField(f, page, new PageElementImpl(getDriver(), element, timeout));
                });
    }

    private void bootstrapComponents(WebComponentImpl page, Field[] fields) {
        Stream.of(fields)
                .filter(f -> f.getAnnotation(Component.class) != null)
                .forEach( f -> {
                    // The @Component scope keys give the chain that sits between the page root and
                    // the component.
                    SearchableElement scope = getChainedLocator(
                            f.getName(),
                            0,
                            page.resources,
                            annotationToString(f.getAnnotation(Component.class).scope()));
                    // The child's scope is the page root, named after the field, followed by that
                    // chain; the child then gets its own fields wired in the nested getInstance
                    // call.
                    WebComponent component = (WebComponent)getInstance(
                            new PageObjectScope(page.getRootLocator().copy(f.getName(),
                                    se -> se.setNext(scope, page.is_lwc)), 0, null), f.getType());
                    setField(f, page, component);
                });
    }
}
