/*
 * Gives page objects ways to find their children. A child is created through the shared controller
 * with a locator scoped under this component's root, named by the child's class and picked by
 * index. findMatch walks indexes from 0 up to the quantity reported by the first instance until a
 * condition holds, and the label-based field lookups build on it. The class also holds an optional
 * XML description, which must be set before xml() is read, and it can switch the driver to a
 * browser tab opened by given actions.
 */
package com.salesforce.lpop.framework.impl;

import com.google.common.collect.ImmutableMap;
import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.lpop.framework.api.XmlPageObject;
import com.salesforce.webutils.driver.FluentWaitUtils;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.impl.PageElementImpl;
import com.salesforce.webutils.element.impl.SearchableByElementImpl;
import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;

public abstract class PageObjectComponentImpl extends WebComponentImpl implements PageObjectComponent{

    private XmlPageObject xml;

    /**
     * The supplier maps an index to a candidate, and the first candidate's getQuantity bounds the
     * search. For quantity 3 and a condition met only at index 1, it builds candidates 0 and 1 and
     * returns 1 without building 2.
     */
    static final <T> T findMatch(Function<Integer, T> supplier,
                                    Predicate<T> condition,
                                    boolean isNullable)
    {
        T instance = supplier.apply(0);
        int quantity = ((WebComponentImpl)instance).getQuantity();
        // With no matches, a non-nullable search fails at once and names the root locator path.
        if( quantity == 0 && !isNullable ) {
            throw new NoSuchElementException(String.format("Element [%s] can't be found",
                    ((WebComponentImpl)instance).getRootLocator().getFullPathAsString()));
        }
        T current = instance;
        // Created up front so that driver errors raised by the condition can be attached: the
        // first becomes its cause and later ones are suppressed.
        WebDriverException e = new NoSuchElementException("Could not find component that matches condition");
        for(int i = 0; i < quantity; i++) {
            if( i > 0 ) {
                //The instance for index 0 was already fetched above
                current = supplier.apply(i);
            }
            try {
                if( condition.test(current) ) {
                    return current;
                }
            } catch (WebDriverException wde) {
                if (e.getCause() == null) {
                    e.initCause(wde);
                } else {
                    e.addSuppressed(wde);
                }
            }
        }
        // Reached when no candidate matched or every test threw; a nullable search then gives null
        // instead of the collected error.
        if(isNullable) {
            return null;
        }
        throw e;
    }

    /**
     * Builds a mutable one-entry parameters map with this component's runtime class as key and the
     * component as value.
     */
    protected final Map<Object, Object> setParent() {
        Map<Object, Object> map = new HashMap<>();
        map.put(this.getClass(), this);
        return map;
    }

    /**
     * The child's locator is a copy of this root named after the child type, and the is_lwc flag
     * is passed on to the child's scope.
     */
    protected <T> T getChild(Class<T> type, int index, Map<Object, Object> ... parameters) {
        return getPageController().getInstance(
                new PageObjectControllerImpl.PageObjectScope(
                        this.getRootLocator().copy(type.getSimpleName()), index, is_lwc),
                type, parameters);
    }

    protected final <T> T findChild(Class<T> instanceType,
                                              Predicate<T> condition,
                                              boolean isNullable,
                                              Map<Object, Object> ... parameters) {
        return findMatch(i -> getChild(instanceType, i, parameters), condition,  isNullable);
    }

    protected final Map<Object, Object> getMap(Object key, Object value, Map<Object, Object> ... parameters) {
        // Guava's builder throws on null keys or values, and at build time on a key repeated
        // across the given maps.
        ImmutableMap.Builder builder = new ImmutableMap.Builder<>().put(key, value);
        if(parameters != null && parameters.length > 0) {
            Stream.of(parameters).forEach(m -> builder.putAll(m));
        }
        return builder.build();
    }

    @Override
    public void setXml(Class loader, String name) {
        xml = new XmlPageObjectImpl(this, XmlPageObjectImpl.getXmlInputStream(loader, name));
    }

    @Override
    public XmlPageObject xml() {
        if(xml == null) {
            throw new IllegalArgumentException("Xml not set");
        }
        return xml;
    }

    @Override
    public <T extends WebComponent & Field> Field getField(Class<T> fieldType,
                                                           String fieldLabel,
                                                           Map<Object, Object> ... parameters)
    {
        // Matches the first field whose label contains the text, so "Name" also matches "Account
        // Name"; getFieldByLabel below needs an exact match.
        return findChild(fieldType, f -> f.getLabel().contains(fieldLabel), false, parameters);
    }

    @Override
    public <T extends WebComponent & Field> Field getFieldByLabel(Class<T> fieldType,
                                                                  String fieldLabel,
                                                                  Map<Object, Object> ... parameters)
    {
        return findChild(fieldType, f -> fieldLabel.equals(f.getLabel()),false, parameters);
    }

    @Override
    public <T extends WebComponent & Field> Field getField(Class<T> fieldType,
                                                           Map<Object, Object> ... parameters)
    {
        // There is no label check here: it returns the first child of that type.
        return (Field) getChild(fieldType, 0, parameters);
    }

    @Override
    public <T extends WebComponent & Field> Field getField(Class<T> fieldType,
                                                           int index,
                                                           Map<Object, Object> ... parameters)
    {
        return (Field)getChild(fieldType, index, parameters);
    }

    @Override
    public <T extends WebComponent> T getComponent(Class<T> type,
                                                   Map<Object, Object> ... parameters)
    {
        return getChild(type, 0, parameters);
    }

    @Override
    public <T extends WebComponent> T getComponent(Class<T> type,
                                                   int index,
                                                   Map<Object, Object> ... parameters)
    {
        return getChild(type,index, parameters);
    }

    @Override
    public void openBrowserTab(@SuppressWarnings("rawtypes") Consumer...actions) {
        WebDriver driver = controller.getDriver();
        // Handles are taken before the actions run so that the new tab can be found by set
        // difference.
        Set<String> handles = driver.getWindowHandles();
        if(actions != null) {
            Stream.of(actions).forEach(a -> a.accept(this));
        }
        // Waits up to the context timeout for the window count to grow.
        FluentWaitUtils.wait(driver, controller.getContext().getTimeout()).
                untilTrue(d -> d.getWindowHandles().size() > handles.size());
        Set<String> newHandles = driver.getWindowHandles();
        newHandles.removeAll(handles);
        if(newHandles.isEmpty()) {
            throw new IllegalStateException("Could not open new browser tab");
        }
        // If several tabs opened, whichever handle the set yields first is chosen.
        driver.switchTo().window(newHandles.iterator().next());
    }

    @Override
    public PageElement getElement(By by) {
        // Locator is this root's path followed by the given By; it waits up to the context timeout.
        return new PageElementImpl(getDriver(),
                getRootLocator().copy(by.toString(), last -> last.setNext(new SearchableByElementImpl(by),false)),
                controller.getContext().getTimeout());
    }
}
