/*
 * Holds the shared state for the example tests: a WebDriver and a LightningPageObjects integration
 * object that setup creates and configures. Subclasses must call one of the setup overloads before
 * getApp, getIntegration or utilities. Those three all go through getIntegration, which throws
 * while the integration is unset. getExposedTest hands the same driver and integration to another
 * test class, so tests can be combined on one session.
 */
package com.salesforce.lpop.playground;

import com.salesforce.lpop.framework.context.AppContext;
import com.salesforce.lpop.framework.context.Application;
import com.salesforce.lpop.framework.context.BrowserType;
import com.salesforce.lpop.framework.context.UserAgent;
import com.salesforce.lpop.framework.impl.PageObjectsFactoryImpl;
import com.salesforce.lpop.integration.ApplicationUtilities;
import com.salesforce.lpop.integration.LightningPageObjects;
import com.salesforce.lpop.integration.LightningPageObjectsImpl;

import org.mockito.Mockito;
import org.openqa.selenium.WebDriver;

public abstract class TestBase {

    private final static String SANDBOX_BASE_URL = "https://test.salesforce.com/";

    private LightningPageObjects lpop;
    protected WebDriver driver;

    protected final WebDriver getWebDriverMock() {
        return Mockito.mock(WebDriver.class);
    }

    /**
     * Uses Chrome and a 20 second timeout as the defaults.
     */
    protected final void setup(WebDriver driver, AppContext app) {
        setup(driver, app, BrowserType.GOOGLECHROME, 20);
    }

    protected final void setup(WebDriver driver, AppContext app, UserAgent platform, int timeoutSec) {
        this.driver = driver;
        log("Create instance of LightningPageObjects and set application type to " + app);
        this.lpop = new LightningPageObjectsImpl();
        lpop.setDriver(driver);
        lpop.setApp(app);
        // The org's url is a setting; the sandbox host is the default.
        String baseUrl = System.getProperty("lpop.base.url", SANDBOX_BASE_URL);
        log("Set base url for navigation to " + baseUrl);
        lpop.setBaseUrl(baseUrl);
        // The browser type comes first: setting it replaces the user context, timeout included.
        log(String.format("Set browser type to %s, some methods might have different implementations across browsers", platform));
        lpop.setBrowserType(platform);
        log(String.format("Set timeout to %d seconds", timeoutSec));
        lpop.setTimeout(timeoutSec);
    }

    protected final Application getApp() {
        return getIntegration().getApp();
    }

    protected final LightningPageObjects getIntegration() {
        // Reached when setup has not run yet on this instance.
        if (lpop == null) {
            throw new IllegalArgumentException("Integration object is null");
        }
        return this.lpop;
    }

    protected final ApplicationUtilities utilities() {
        return getIntegration().getUtilities();
    }

    /**
     * Discards the message; subclasses can override it to record the steps the examples describe.
     */
    protected void log(String message) {
    }

    /**
     * Creates buildTestClass through the factory and copies this test's integration and driver
     * into it, so the new instance needs no setup call of its own. The cast to T is unchecked.
     */
    protected final <T extends TestBase> T getExposedTest(Class<T> buildTestClass) {
        final TestBase instance = PageObjectsFactoryImpl.getInstanceFromConstructor(buildTestClass);
        instance.lpop = this.lpop;
        instance.driver = this.driver;
        return (T) instance;
    }
}
