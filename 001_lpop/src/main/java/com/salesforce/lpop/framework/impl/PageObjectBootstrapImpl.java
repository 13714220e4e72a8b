/*
 * Builds a web component's locator tree and fills its annotated fields. `bootstrap` sets the
 * controller and resources, reads the parent page, lets the instance turn its parameters into one
 * map, and computes the root locator. It then creates the `PageElement` fields and finally the
 * child component fields, which both hang off copies of that root, so the root must be set first.
 * The `Scope` classes decide how a root attaches to its parent: `EmptyScope` passes it through,
 * `ParentScope` attaches it once as a leaf, and `InjectedScope` replaces it. `DefaultBootstrap`
 * and `ExternalBootstrap` are lighter variants.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.Scope;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.context.PageObjectBootstrap;
import com.salesforce.lpop.framework.context.PageObjectsFactory;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.api.element.Searchable;
import com.salesforce.lpop.webutils.impl.LocatorUtilities;
import com.salesforce.lpop.webutils.impl.SearchableElement;
import com.salesforce.lpop.webutils.impl.SearchableElementBy;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.openqa.selenium.By;

public class PageObjectBootstrapImpl implements PageObjectBootstrap {

    private final WebComponentImpl instance;

    protected PageObjectBootstrapImpl(WebComponent instance) {
        // The cast throws `ClassCastException` when the component does not extend
        // `WebComponentImpl`.
        this.instance = castWebComponent(instance);
    }

    private static WebComponentImpl castWebComponent(WebComponent instance) {
        return (WebComponentImpl) instance;
    }

    /**
     * provide filter to return collection of fields for which predicate is {@code true}
     */
    private static Stream<Field> getPageFields(WebComponent instance, Predicate<Field> filter) {
        // `getDeclaredFields` returns only fields declared on the concrete class, so annotated
        // fields inherited from a superclass are not bootstrapped.
        return Stream.of(instance.getClass().getDeclaredFields()).filter(filter);
    }

    /**
     * build selector string from locator, resolving resource keys
     */
    private static String getLocatorString(Locator locator, WebComponentImpl instance) {
        // Resource keys inside the locator are resolved through the instance's static resources.
        return LocatorUtilities.getSelectorString(key -> instance.getStaticResource(key), locator);
    }

    static PageElement getElement(PageObjectsFactory factory, Searchable locator) {
        // This only works with a `PageObjectsFactoryImpl`; any other factory fails the cast.
        return ((PageObjectsFactoryImpl) factory).getInstance(locator);
    }

    /**
     * Retrieves the web component represented by this object.
     *
     * @return the web component represented by this object
     */
    protected final WebComponent getInstance() {
        return instance;
    }

    /**
     * load page object child components
     */
    private void bootstrapComponents(PageObjectsFactory factory) {
        // Each child component field gets a scope. Annotated locators are chained under a copy of
        // the root, or stand alone for external fields, and the last locator's `shadowHost`
        // decides shadow expansion. Without locators, the child attaches under the root, or gets
        // an empty scope when external.
        getPageFields(
                instance, f -> LocatorUtilities.isFieldWithLocator(f, LightningPageObject.class)
        ).forEach(f -> {
            Locator[] locators = LocatorUtilities.getLocatorAnnotation(f, true);
            boolean isExternalComponent = LocatorUtilities.isExternal(f);
            Scope scope;
            if (locators.length > 0) {
                // Passing null for external fields makes `add` return the first new locator as the
                // top of the chain.
                Searchable parent = add(f.getName(), isExternalComponent ? null : instance.getRootLocator().copy(f.getName()), locators);
                scope = new ParentScope(parent, locators[locators.length - 1].shadowHost());
            } else {
                scope = isExternalComponent ? new EmptyScope() : new ParentScope(f.getName(), instance);
            }
            // Every child is created at index 0; the field's declared type picks the class.
            WebComponent component = factory.getInstance(scope, 0, (Class<? extends WebComponent>) f.getType());
            PageObjectBootstrap.setField(f, instance, component);
        });
    }

    /**
     * chain locators one under another, starting from given element, and return the top of the chain
     */
    private Searchable add(String name, Searchable firstElement, Locator[] locators) {
        // The chain is built from `firstElement`. With root R and locators [A, B], the links are
        // R→A→B and R is returned. With null and [A, B], A→B and A is returned. With no locators,
        // `firstElement` itself is returned, possibly null.
        Searchable current = firstElement;
        Searchable first = firstElement;
        for (int i = 0; i < locators.length; i++) {
            // Whether a link expands shadow DOM depends on the element it hangs under and on that
            // locator's `expandsShadow`.
            boolean isExpand = SearchableElement.isExpandingParentShadow(current, locators[i].expandsShadow());
            Searchable next = new SearchableElement(name, 0, getLocatorString(locators[i], instance), locators[i].shadowHost(), isExpand);
            if (current != null) {
                current.addLeaf(next, isExpand);
            }
            current = next;
            if (first == null) {
                first = current;
            }
        }
        return first;
    }

    /**
     * get root locator for page object. Also check if it lwc using locator or annotation
     *
     * @param scope                     injected scope
     * @param parameters                additional inflation parameters for component
     */
    protected Searchable getDefaultLocator(Scope scope, int index, Map<Object, Object> parameters) {
        // An `INJECTED_SCOPE` parameter replaces the given scope. A null scope without an injected
        // one becomes an `EmptyScope`.
        Scope newScope = BootstrapParameter.INJECTED_SCOPE.getParameter(Scope.class, parameters);
        if (newScope == null) {
            scope = scope == null ? new EmptyScope() : scope;
        } else {
            scope = newScope;
        }
        // The shadow-host flag comes from the `ShadowHost` annotation and must be set before it is
        // read for the new element.
        instance.setShadowHost(instance.getClass().isAnnotationPresent(ShadowHost.class));
        String locator;
        // `ROOT_LOCATOR_STRING` takes priority over the annotation. When its key holds null, the
        // hardcoded-locator branch below is taken.
        if (parameters.containsKey(BootstrapParameter.ROOT_LOCATOR_STRING)) {
            locator = BootstrapParameter.ROOT_LOCATOR_STRING.getParameter(String.class, parameters);
        } else {
            locator = LocatorUtilities.getLocatorFromAnnotation(
                    instance.getClass(),
                    key -> castWebComponent(instance).getStaticResource(key)
            );
        }
        if (locator == null) {
            // When no selector string exists, the hardcoded locator is scoped as is and the
            // aura/lwc choice below is skipped.
            return scope.getScopedLocator(LocatorUtilities.getHardcodedLocatorFromAnnotation(instance.getClass(), index));
        }
        // Expansion needs a shadow-host scope and no true `OUTSIDE_PARENT_SHADOW`. For example, a
        // shadow-host parent with `OUTSIDE_PARENT_SHADOW=true` gives false.
        boolean isExpand = scope.isShadowHost() && !BootstrapParameter.OUTSIDE_PARENT_SHADOW.getBooleanParameter(parameters);
        instance.setChooseAuraOrLwc(isExpand, index, scope);
        return scope.getScopedLocator(
                new SearchableElement(
                        instance.getClass().getSimpleName(),
                        index,
                        locator,
                        instance.isShadowHost(),
                        isExpand
                )
        );
    }

    @Override
    public void bootstrap(
            PageObjectsFactory contexts, Scope parentLocator, int index, Map<Object, Object>... parameters
    ) {
        // The controller and resources are set before locators, which resolve resource keys, are
        // built.
        instance.setController(contexts);
        instance.setResources();
        // The parent is null when `PARENT_PAGE` is absent from every map.
        instance.parent = BootstrapParameter.PARENT_PAGE.getParameter(WebComponent.class, parameters);
        // The maps passed in are reduced by the instance to the single map used for locator
        // building.
        Map<Object, Object> map = instance.initialize(parameters);
        // The root must exist before elements and components, since both copy it.
        instance.setRootLocator(getDefaultLocator(parentLocator, index, map));
        bootstrapElements(contexts);
        bootstrapComponents(contexts);
    }


    /**
     * bootstrap page object elements
     */
    protected void bootstrapElements(PageObjectsFactory factory) {
        getPageFields(
                instance, f -> LocatorUtilities.isFieldWithLocator(f, PageElement.class)
        ).forEach(f -> {
            // Any failure is rethrown with the class and field name so the broken field can be
            // found.
            try {
                Locator[] locators = LocatorUtilities.getLocatorAnnotation(f, false);
                Searchable elementLocator = add(
                        f.getName(),
                        LocatorUtilities.isExternal(f) ? null : instance.getRootLocator().copy(f.getName()),
                        locators
                );
                PageObjectBootstrap.setField(f, instance, getElement(factory, elementLocator));
            } catch (Exception e) {
                throw new IllegalArgumentException(String.format(
                        "Error while creating page element %s.%s",
                        instance.getClass().getSimpleName(),
                        f.getName()
                ), e);
            }
        });
    }

    /**
     * scope, which don't have dynamic part (parent). Make root locator as is.
     */
    public static class EmptyScope implements Scope {

        /**
         * The locator is returned untouched, so the component root is absolute.
         */
        @Override
        public Searchable getScopedLocator(Searchable locator) {
            return locator;
        }

        @Override
        public Scope clone() {
            // The scope holds no state, so clone returns the same instance.
            return this;
        }

        @Override
        public boolean isShadowHost() {
            // Always false, so `getDefaultLocator` never expands shadow DOM under an empty scope.
            return false;
        }
    }

    /**
     * make copy of parent locator and attach leaf to it. Create new lineage
     * <p>
     * scope contain mutable state and can't be used twice after load
     */
    public static class ParentScope implements Scope {

        /**
         * Leaves are attached to the result of `copy()`, not to the locator the scope was built
         * from.
         */
        private final Searchable parent;
        private final boolean isExpandParentShadow;
        /**
         * This marks the scope as used so it can scope only one locator.
         */
        private boolean isScoped = false;

        public ParentScope(String name, WebComponent parent) {
            // The child's field name is passed to the copy, and expansion follows whether the
            // parent component is a shadow host.
            this.parent = parent.getRootLocator().copy(name);
            isExpandParentShadow = parent.isShadowHost();
        }

        public ParentScope(Searchable parent, boolean isExpandParentShadow) {
            this.parent = parent.copy(null);
            this.isExpandParentShadow = isExpandParentShadow;
        }

        @Override
        public boolean isShadowHost() {
            return parent.isShadowHost();
        }

        @Override
        public Searchable getScopedLocator(Searchable locator) {
            // A second call throws. To place two components under the same parent, clone before
            // scoping.
            if (isScoped) {
                throw new IllegalStateException("Scope was already set");
            }
            parent.addLeaf(locator, isExpandParentShadow);
            isScoped = true;
            // The parent copy, now carrying the leaf, is returned as the component's root.
            return parent;
        }

        @Override
        public Scope clone() {
            // A clone made after scoping would carry the earlier leaf, so it is refused.
            if (isScoped) {
                throw new IllegalStateException("Scope was already set, clone should be before");
            }
            return new ParentScope(parent.copy(null), isExpandParentShadow);
        }
    }

    /**
     * scope with injected root locator. Always returns that root, ignoring the given locator.
     */
    public static class InjectedScope implements Scope {

        private final Searchable root;

        public InjectedScope(Searchable root) {
            this.root = root;
        }

        @Override
        public Searchable getScopedLocator(Searchable locator) {
            // The given locator is ignored, so the injected root becomes the component root as is.
            return root;
        }

        @Override
        public Scope clone() {
            // The clone becomes a `ParentScope` that always expands the parent's shadow.
            return new ParentScope(root.copy(null), true);
        }

        @Override
        public boolean isShadowHost() {
            return root.isShadowHost();
        }
    }

    /**
     * Default bootstrap. Attach component root locator to given scope.
     */
    public static class DefaultBootstrap implements PageObjectBootstrap {

        private final WebComponent self;

        public DefaultBootstrap(WebComponent self) {
            this.self = self;
        }

        protected final WebComponent getComponent() {
            return self;
        }

        @Override
        public void bootstrap(
                PageObjectsFactory factory, Scope scope, int index, Map<Object, Object>... pageParameters
        ) {
            self.setController(factory);
            // The hardcoded locator is built with index 0, and the real index is applied to the
            // scoped result afterwards.
            self.setRootLocator(scope.getScopedLocator(getPageLocator()));
            self.getRootLocator().setIndex(index);
            // Only child components are bootstrapped here; `PageElement` fields are not filled.
            bootstrapComponents(factory);
        }

        protected Searchable getPageLocator() {
            return LocatorUtilities.getHardcodedLocatorFromAnnotation(self.getClass(), 0);
        }

        /**
         * Unlike the outer `bootstrapComponents`, locator annotations on fields are ignored.
         * Children attach under the root, or get an empty scope when external.
         */
        protected final void bootstrapComponents(PageObjectsFactory factory) {
            Stream.of(self.getClass().getDeclaredFields())
                    .filter((f) -> LocatorUtilities.isFieldWithLocator(f, LightningPageObject.class))
                    .forEach((f) -> {
                        boolean isExternal = LocatorUtilities.isExternal(f);
                        Scope scope = isExternal ? new EmptyScope() : new ParentScope(f.getName(), self);
                        WebComponent component = factory.getInstance(scope, 0, (Class<? extends WebComponent>) f.getType());
                        PageObjectBootstrap.setField(f, self, component);
                    });
        }

    }

    public static class ExternalBootstrap extends PageObjectBootstrapImpl {

        private final By root;

        public ExternalBootstrap(CompatibleWebComponentImpl parent, By root) {
            // The parent must be a `CompatibleWebComponentImpl`, which turns off active content
            // scoping and does nothing on `load`.
            super(parent);
            this.root = root;
        }

        @Override
        protected Searchable getDefaultLocator(Scope parentScope, int index, Map<Object, Object> parameters) {
            // The root comes from the given `By`, and annotations and parameters are ignored.
            // Shadow expansion is on only when a parent is set and the component is a shadow host.
            Searchable result = new SearchableElementBy(
                    root,
                    getInstance().isShadowHost(),
                    getInstance().getParent() == null ? false : getInstance().isShadowHost()
            );
            result.setIndex(index);
            return parentScope.getScopedLocator(result);
        }

    }

}
