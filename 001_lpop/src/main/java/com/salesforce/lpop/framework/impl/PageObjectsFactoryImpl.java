/*
 * Creates page objects for one WebDriver and bootstraps each with a scope, an index and
 * parameters. Interface types are resolved as Spring beans, searched in three contexts in turn:
 * the per-test context from setTestContext, the context built from the current Application's
 * override configurations in setAppContext, and a static base context built once from the feature
 * configuration classes. Concrete classes are built through their no-arg constructor instead.
 * setUserContext has to run before setTimeout, getWait or the Searchable overload of getInstance,
 * because it creates the driver utility they all use. Types that are neither LightningPlace nor
 * LightningPageObject go to getExternalInstance, which throws here unless a subclass overrides it.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.feature.appexperience.SpringConfigAppExperiencePages;
import com.salesforce.lpop.feature.component.SpringConfigBaseComponents;
import com.salesforce.lpop.feature.component.recordfields.SpringConfigRecordInputFields;
import com.salesforce.lpop.feature.global.SpringConfigGlobalPages;
import com.salesforce.lpop.feature.listview.SpringConfigListViewPages;
import com.salesforce.lpop.feature.pipeline.SpringConfigPipeline;
import com.salesforce.lpop.feature.records.SpringConfigRecordsPages;
import com.salesforce.lpop.feature.search.SpringConfigSearchPages;
import com.salesforce.lpop.feature.setup.SpringConfigSetupPages;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.LightningPlace;
import com.salesforce.lpop.framework.api.Scope;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.context.AppContext;
import com.salesforce.lpop.framework.context.Application;
import com.salesforce.lpop.framework.context.ApplicationContextImpl;
import com.salesforce.lpop.framework.context.PageObjectBootstrap;
import com.salesforce.lpop.framework.context.PageObjectsFactory;
import com.salesforce.lpop.framework.context.UserAgent;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.api.element.Searchable;
import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.impl.PageElementImpl;
import com.salesforce.lpop.webutils.impl.seti.BaseWebDriverUtil;
import com.salesforce.lpop.webutils.impl.seti.IOSDriverUtilImpl;
import com.salesforce.lpop.webutils.impl.wait.DriverWait;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.stream.Stream;

import org.openqa.selenium.WebDriver;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class PageObjectsFactoryImpl implements PageObjectsFactory {

    /**
     * Configuration classes behind the base context; beans they define are the last fallback for
     * every factory instance. This array must stay declared above base_context, since static
     * fields initialise in textual order.
     */
    static final Class[] pages_configs = {
            SpringConfigAppExperiencePages.class,
            SpringConfigBaseComponents.class,
            SpringConfigRecordInputFields.class,
            SpringConfigGlobalPages.class,
            SpringConfigListViewPages.class,
            SpringConfigPipeline.class,
            SpringConfigRecordsPages.class,
            SpringConfigSearchPages.class,
            SpringConfigSetupPages.class
    };

    private final WebDriver driver;

    /**
     * Built once when the class loads and shared by all factories, so its beans do not depend on
     * any test or application settings.
     */
    private static final AnnotationConfigApplicationContext base_context = buildAppConfig(pages_configs);

    /**
     * Null until setUserContext picks a mobile or desktop implementation.
     */
    private WebDriverUtil util;

    private Application application;

    /**
     * Null until setAppContext runs; getBean skips a null context instead of failing.
     */
    private AnnotationConfigApplicationContext app_context;

    /**
     * Null unless setTestContext was given at least one configuration class.
     */
    private AnnotationConfigApplicationContext override_context;

    private String url = "";

    private UserAgent browser;

    /**
     * An empty array still yields a refreshed, empty context, so lookups on it just find no beans.
     * The refresh is needed before getBean can be called.
     */
    private static AnnotationConfigApplicationContext buildAppConfig(Class... configs) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        if (configs.length > 0) {
            context.register(configs);
        }
        context.refresh();
        return context;
    }

    /**
     * With isNullable, a null context or a missing bean gives null so the caller can try the next
     * context; otherwise both cases throw. An empty name looks the bean up by type only.
     */
    private static <S> S getBeanFromContext(AnnotationConfigApplicationContext context, String name, Class<S> clazz, boolean isNullable) {
        if (context == null && isNullable) {
            return null;
        }
        if (context == null) {
            throw new IllegalArgumentException("Application context is null");
        }
        try {
            return name.isEmpty() ? context.getBean(clazz) : context.getBean(name, clazz);
        } catch (NoSuchBeanDefinitionException e) {
            if (isNullable) {
                return null;
            } else {
                throw e;
            }
        }
    }

    /**
     * Each entry's key is a parameter type and its value the argument, in constructor order.
     * Without entries only a public no-arg constructor is found (getConstructor); with entries
     * getDeclaredConstructor also finds non-public ones. Checked reflection failures are rethrown
     * wrapped in RuntimeException.
     */
    public static <T> T getInstanceFromConstructor(Class<T> clazz, Map.Entry<Class, Object>... parameters) {
        try {
            if (parameters == null || parameters.length == 0) {
                Constructor<T> constructor = clazz.getConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } else {
                Constructor<T> constructor = clazz.getDeclaredConstructor(Stream.of(parameters).map(e -> e.getKey()).toArray(Class[]::new));
                constructor.setAccessible(true);
                return constructor.newInstance(Stream.of(parameters).map(e -> e.getValue()).toArray());
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    protected static boolean isInternalPageObject(Class type) {
        return LightningPlace.class.isAssignableFrom(type) || LightningPageObject.class.isAssignableFrom(type);
    }

    /**
     * A non-WebDriver argument fails here with a ClassCastException.
     */
    public PageObjectsFactoryImpl(Object driver) {
        if (driver == null) {
            throw new IllegalArgumentException("WebDriver is null");
        }
        this.driver = (WebDriver) driver;
    }

    PageElement getInstance(Searchable s) {
        // Uses whatever util is current, so elements made after setTimeout carry the new timeout.
        return new PageElementImpl(util, s);
    }

    @Override
    public void setTimeout(int timeout) {
        // The util returns the configured instance, which replaces the field. Calling this before
        // setUserContext fails because util is still null.
        util = util.setTimeout(timeout);
    }

    @Override
    public void setAppContext(AppContext context) {
        application = ApplicationContextImpl.getApplication(context, this);
        // Rebuilt on each call, so switching applications drops the beans of the previous one.
        app_context = buildAppConfig(application.getOverrideConfigurations());
    }

    @Override
    public String getAppServerUrl() {
        return url;
    }

    @Override
    public void setAppServerUrl(String url) {
        this.url = url;
    }

    @Override
    public UserAgent getUserContext() {
        if (browser == null) {
            throw new IllegalStateException("Browser type is not set");
        }
        return browser;
    }

    @Override
    public void setUserContext(UserAgent testPlatform) {
        this.browser = testPlatform;
        // A mobile platform gets the iOS driver utility and any other platform gets the base one.
        // This also resets any timeout set earlier.
        this.util = testPlatform.isMobile() ? new IOSDriverUtilImpl(driver) : new BaseWebDriverUtil(driver);
    }

    @Override
    public boolean isUserContextSet() {
        return browser != null;
    }

    @Override
    public void setTestContext(Class... customConfigs) {
        // Null or no classes clears earlier test overrides so the next lookups fall back to the
        // app and base contexts.
        if (customConfigs == null || customConfigs.length == 0) {
            this.override_context = null;
        } else {
            this.override_context = buildAppConfig(customConfigs);
        }
    }

    @Override
    public Application getCurrentApp() {
        if (application == null) {
            throw new IllegalStateException("Application is null");
        }
        return application;
    }

    /**
     * The first context that holds the bean wins. Only the base context lookup may throw, so a
     * type missing everywhere raises NoSuchBeanDefinitionException.
     */
    private <S> S getBean(Class<S> clazz, String name) {
        // try custom test configurations
        S res = getBeanFromContext(override_context, name, clazz, true);
        if (res != null) {
            return res;
        }
        // try configurations from application context
        res = getBeanFromContext(app_context, name, clazz, true);
        if (res != null) {
            return res;
        }
        // try base configurations
        return getBeanFromContext(base_context, name, clazz, false);
    }

    @Override
    public <T extends WebComponent> T getInstance(Scope scope, int index, Class<T> type, Map<Object, Object>... pageParameters) {
        WebComponent instance;
        if (isInternalPageObject(type)) {
            instance = getInternalInstance(type);
        } else {
            instance = getExternalInstance(type);
        }
        // The cast needs every created instance to extend WebComponentImpl; its bootstrapper
        // receives this factory so it can reach the driver utility and resolve child objects.
        PageObjectBootstrap bootstrap = ((WebComponentImpl) instance).getBootstrapper();
        bootstrap.bootstrap(this, scope, index, pageParameters);
        return (T) instance;
    }

    /**
     * Extension point for page objects outside this framework; this class does not support them.
     */
    protected <T extends WebComponent> T getExternalInstance(Class<T> type) {
        throw new UnsupportedOperationException("Page Factory not configured to create instance of " + type.getName());
    }

    protected final <T extends WebComponent> T getInternalInstance(Class<T> type) {
        // Interfaces come from Spring, where test and app overrides can swap the implementation;
        // classes are always constructed directly.
        if (type.isInterface()) {
            return getBean(type, "");
        } else {
            return getInstanceFromConstructor(type);
        }
    }

    public DriverWait getWait() {
        // The wait uses the util's long timeout, not the timeout set by setTimeout.
        return new DriverWait(this.util, this.util.getLongTimeout());
    }

}
