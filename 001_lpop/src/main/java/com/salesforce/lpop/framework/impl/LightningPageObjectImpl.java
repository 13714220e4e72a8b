package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.api.XmlPageObject;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.api.expectations.Expectations;
import com.salesforce.lpop.webutils.api.logger.CustomLogger;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.io.InputStream;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.Function;
import java.util.function.Predicate;

import org.openqa.selenium.WebDriverException;

/**
 * basic class for all page objects
 */
public abstract class LightningPageObjectImpl extends WebComponentImpl implements LightningPageObject {

    private XmlPageObject xml;

    /**
     * Get page component related to parent by expectation function for getter of component parameter and wished value
     *
     * @param message       log message
     * @param clazz         class of desired component
     * @param getter        function for receive condition parameter
     * @param expectation   expectation function
     * @param parameters    additional parameters for inflate instance
     * @param <T>  result type
     * @param <S>  condition `s type
     *
     * @return instance of page component
     */
    protected final <T extends WebComponent, S> T findChild(
            String message,
            Class<T> clazz,
            Function<T, S> getter,
            Predicate<S> expectation,
            Map<Object, Object>... parameters
    ) {
        log(message);
        // Each candidate is built as a child of this page at its own index and expands this page's
        // shadow only when this page is a shadow host.
        Function<Integer, T> getInstance = (index) -> getInstance(this, isShadowHost(), clazz, index, parameters);
        // Instance 0 is built first to learn the shared root locator and count the matches.
        T instance = getInstance.apply(0);
        PageElement root = PageObjectBootstrapImpl.getElement(getFactory(), instance.getRootLocator());
        // The count is taken only after presence holds, so it is not read before any match exists.
        root.wait("wait for element presence", ExpectationsElement.presence(true));
        // Log is muted so counting adds no line to the test log.
        int size = root.muteLog().getQuantity();
        Exception e = null;
        T current = instance;
        StringBuilder actualValues = new StringBuilder();
        for (int i = 0; i < size; i++) {
            // Index 0 reuses the instance already built instead of making another.
            if (i > 0) {
                current = getInstance.apply(i);
            }
            try {
                S actual = getter.apply(current);
                if (expectation.test(actual)) {
                    return current;
                } else {
                    // Values seen are joined for the message, e.g. "a" and "b" become "a,b".
                    actualValues.append(actual == null ? "null" : actual.toString());
                    actualValues.append(i < size - 1 ? "," : "");
                }
            } catch (WebDriverException wde) {
                e = wde;
            }
        }
        RuntimeException err = new WebDriverException(String.format(
                "error while [%s]: can't find match among values {%s}", message, actualValues.toString()
        ));
        if (e != null) {
            // initCause is allowed here because the exception was built from a message alone, with
            // no cause set.
            err.initCause(e);
        }
        throw err;
    }

    /**
     * Load page component as page child. Holds page as parent, if page is lwc, then locator should expand parent
     *
     * @param clazz         class of desired component
     * @param index         index in root locator
     * @param parameters    additional parameters for inflate instance
     * @param <T>           class of loading component
     *
     * @return instance of page component
     */
    protected final <T extends WebComponent> T loadChild(
            Class<T> clazz,
            boolean isExpandingParentShadow,
            int index,
            Map<Object, Object>... parameters
    ) {
        // The child is loaded before it is returned, so its load checks run here.
        T instance = getInstance(this, isExpandingParentShadow, clazz, index, parameters);
        instance.load();
        return instance;
    }

    /**
     * Load page component as page child. Holds page as parent, if page is lwc, then locator should expand parent
     *
     * @param clazz         class of desired component
     * @param index         index in root locator
     * @param parameters    additional parameters for inflate instance
     * @param <T>           class of loading component
     *
     * @return instance of page component
     */
    protected final <T extends WebComponent> T loadChild(Class<T> clazz, int index, Map<Object, Object>... parameters) {
        return loadChild(clazz, isShadowHost(), index, parameters);
    }

    /**
     * Load page from parent component
     *
     * @param parent        parent component. If not up to client, then set null
     * @param clazz         class of desired component
     * @param parameters    additional parameters for inflate instance
     * @param <T>           class of loading component
     *
     * @return instance of page component
     */
    @SuppressWarnings("WeakerAccess")
    protected <T extends WebComponent> T loadPage(
            WebComponent parent, Class<T> clazz, Map<Object, Object>... parameters
    ) {
        // With no parent there is nothing to expand, so shadow expansion is off.
        boolean isExpandingParentShadow = parent == null ? false : parent.isShadowHost();
        T instance = getInstance(parent, isExpandingParentShadow, clazz, 0, parameters);
        instance.load();
        return instance;
    }

    /**
     * Load page from parent component
     *
     * @param clazz         class of desired component
     * @param parameters    additional parameters for inflate instance
     * @param <T>           class of loading component
     *
     * @return instance of page component
     */
    protected final <T extends WebComponent> T loadPage(Class<T> clazz, Map<Object, Object>... parameters) {
        return loadPage(null, clazz, parameters);
    }

    /**
     * Wait expectation with custom log
     *
     * @param message       log message
     * @param expect        expectation
     * @param <T>           expectation result type
     *
     * @return expectation result value
     */
    @Override
    public <T> T wait(String message, Expectations<T> expect) {
        log(message);
        // The factory must be a PageObjectsFactoryImpl, or this cast throws ClassCastException.
        return ((PageObjectsFactoryImpl) getFactory()).getWait().until(expect);
    }

    /**
     * Wait expectation
     *
     * @param expect        expectation
     * @param <T>           expectation result type
     *
     * @return expectation result value
     */
    @SuppressWarnings("WeakerAccess")
    protected final <T> T wait(Expectations<T> expect) {
        // An empty message writes no log line, because log skips empty messages.
        return wait("", expect);
    }

    /**
     * set xml for page object. See {@link XmlRecordFormImpl} for details about working with xml
     *
     * @param resourceLoaderClass get xml from resources. use same class for resource loading
     * @param xmlName xml name
     */
    @Override
    public void setXml(Class resourceLoaderClass, String xmlName) {
        // Each call replaces any xml set earlier.
        xml = new XmlRecordFormImpl(this, XmlRecordFormImpl.getXmlInputStream(resourceLoaderClass, xmlName));
    }

    /**
     * set xml from input stream. See {@link XmlRecordFormImpl} for details about working with xml
     *
     * @param in stream with xml data
     */
    @Override
    public void setXml(InputStream in) {
        xml = new XmlRecordFormImpl(this, in);
    }

    /**
     * check if xml for page set
     *
     * @return true if set, false otherwise
     */
    protected final boolean isXmlSet() {
        return xml != null;
    }

    /**
     * get xml form of page
     *
     * @return xml page object
     * @throws IllegalArgumentException if xml is not set
     */
    @Override
    public XmlPageObject xml() {
        // An unset xml fails with IllegalArgumentException, not IllegalStateException.
        if (!isXmlSet()) {
            throw new IllegalArgumentException("Xml not set");
        }
        return xml;
    }

    /**
     * override default resources with partial
     *
     * @param loader resources package. may overlap default
     * @param objectName resource name
     */
    @Override
    public final void setResources(Class loader, String objectName) {
        log("Override default resources by " + loader.getPackage().getName() + "." + objectName);
        // Replaces any earlier override; calls do not merge.
        override = PageResourcesProvider.getProperties(loader, objectName, true);
    }


    /**
     * override default resources with those from stream
     *
     * @param in stream to properties file
     */
    @Override
    public final void setResources(InputStream in) {
        // The message is used when the stream holds no resources.
        override = PageResourcesProvider.getPropertiesFromInput(in, "Page resources is null for " + getClass().getName());
    }

    /**
     * override default resources with those from bundle
     *
     * @param bundle new bundle to add to default resource bundle
     */
    @Override
    public final void setResources(ResourceBundle bundle) {
        override = PageResourcesProvider.getPropertiesFromBundle(bundle);
    }

    /**
     * write log for page object. Added page name to message
     *
     * @param message log message
     */
    @Override
    public final void log(String message) {
        // Empty messages are dropped. Output looks like "Page [Home]: open".
        if (!message.isEmpty()) {
            CustomLogger.info(String.format("Page [%s]: %s", getClass().getSimpleName(), message));
        }
    }

    @Override
    protected final void loadLWC() {
        // Runs the parent check first, so isShadowHost already holds the aura or lwc choice when
        // it is logged.
        super.loadLWC();
        log("checked if aura or lwc locator is present, use " + (isShadowHost() ? "lwc" : "aura"));
    }

}
