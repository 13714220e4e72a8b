/*
 * Each test class gets one browser from the stub org, opened before its tests and quit after them,
 * and start builds a signed-in Application on it. start builds a context aimed at the stub org and
 * turns it into a controller. It gives the controller the shared driver and the app type, then
 * logs in on the app the controller returns. The controller is kept in a static field, so it is
 * replaced on every call.
 */
package com.salesforce.lpop;

import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.context.AppContext;
import com.salesforce.lpop.framework.context.BrowserType;
import com.salesforce.lpop.framework.context.PageObjectContext;
import com.salesforce.lpop.framework.context.PageObjectController;
import com.salesforce.lpop.framework.context.PageObjectContextProcessorImpl;
import com.salesforce.lpop.framework.impl.PageObjectControllerProcessorImpl;
import com.salesforce.lpop.stuborg.StubOrg;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.openqa.selenium.WebDriver;

/**
 * One headless browser per test class, on the stub org, and 002's start.
 */
public abstract class StubOrgTestBase {

    protected static WebDriver driver;
    /**
     * Holds the controller from the latest start call; subclasses may read it, but it is rebuilt
     * each time start runs.
     */
    protected static PageObjectController controller;

    @BeforeClass
    public static void startBrowser() {
        driver = StubOrg.newDriver();
    }

    @AfterClass
    public static void quitBrowser() {
        driver.quit();
    }

    /**
     * 002's start for the given app type, signed in to the stub org.
     */
    protected static Application start(AppContext type) {
        PageObjectContext context = new PageObjectContextProcessorImpl().process();
        context.setAppServerUrl(StubOrg.url());
        // Timeout and browser type are set on the context before the controller is made from it,
        // so the controller is built with them.
        context.setTimeout(5);
        context.setBrowserType(BrowserType.GOOGLECHROME);
        controller = new PageObjectControllerProcessorImpl().process(context);
        // The driver and app type go to the controller before getCurrentApp is asked for the app
        // that gets logged in.
        controller.setDriver(driver);
        controller.setApp(type);
        Application app = controller.getCurrentApp();
        // Fixed stub org credentials; start always returns an app that has already been through
        // login.
        app.login("user", "password");
        return app;
    }
}
