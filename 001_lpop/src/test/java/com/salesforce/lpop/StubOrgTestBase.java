package com.salesforce.lpop;

import com.salesforce.lpop.framework.context.AppContext;
import com.salesforce.lpop.integration.LightningPageObjects;
import com.salesforce.lpop.integration.LightningPageObjectsImpl;
import com.salesforce.lpop.stuborg.StubOrg;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.openqa.selenium.WebDriver;

/**
 * One headless browser per test class, on the stub org, and 001's start.
 */
public abstract class StubOrgTestBase {

    protected static WebDriver driver;

    @BeforeClass
    public static void startBrowser() {
        driver = StubOrg.newDriver();
    }

    @AfterClass
    public static void quitBrowser() {
        driver.quit();
    }

    /**
     * 001's start for the given app, with the browser at the given page of the stub org.
     */
    protected static LightningPageObjects start(AppContext app, String path) {
        LightningPageObjects lpop = new LightningPageObjectsImpl();
        lpop.setDriver(driver);
        lpop.setApp(app);
        lpop.setBaseUrl(StubOrg.url());
        lpop.setTimeout(5);
        driver.get(StubOrg.url() + path);
        return lpop;
    }
}
