/*
 * One browser is opened for the whole class, and the base URL property is pointed at the stub org
 * before any test runs. Before each test, setupAndLogin sets up the Sales app on that browser and
 * logs in through the inherited utilities. Each test then calls example methods inherited from
 * NavigationTest or taken from an example class that getExposedTest returns. Several tests call
 * New on the Accounts home between example calls, so that each creation step finds a fresh form.
 */
package com.salesforce.lpop.playground.examples;

import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.playground.pageobjects.XmlLoader;
import com.salesforce.lpop.stuborg.StubOrg;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.WebDriver;

/**
 * Runs the playground's examples with a real browser on the stub org, printing the steps of
 * NavigationTest; the other examples share its set-up through getExposedTest.
 */
public class PlaygroundExamplesTest extends NavigationTest {

    /**
     * Static because the class-level start and quit methods are static; every test in the class
     * drives this one browser.
     */
    private static WebDriver browser;

    @BeforeClass
    public static void startBrowser() {
        browser = StubOrg.newDriver();
        // Set here, before setupAndLogin first runs, so the property already holds the stub org's
        // address when set-up reads the environment.
        System.setProperty("lpop.base.url", StubOrg.url());
    }

    @AfterClass
    public static void quitBrowser() {
        browser.quit();
    }

    @Before
    public void setupAndLogin() {
        // setup must come before utilities() is used; it runs before every test, so each test
        // begins with a fresh set-up and login on the shared browser.
        setup(browser, ApplicationType.SALES_LEX);
        utilities().login("user", "password");
    }

    /**
     * Prefixes each printed step so output from the inherited navigation examples can be told
     * apart in the console.
     */
    @Override
    protected void log(String message) {
        System.out.println("[NavigationTest] " + message);
    }

    @Test
    public void loginAndLogoutExample() {
        loginAndLogout();
    }

    @Test
    public void navigationExample() {
        navigation();
    }

    @Test
    public void appLauncherExample() {
        appLauncher();
    }

    @Test
    public void objectHomeExamples() {
        ObjectHomeTest objectHome = getExposedTest(ObjectHomeTest.class);
        objectHome.navigateToAccounts();
        objectHome.findAccountsInAppLauncher();
        objectHome.listView();
    }

    @Test
    public void recordFormExamples() {
        RecordFormTest recordForm = getExposedTest(RecordFormTest.class);
        // Opens a new account form; the same step is repeated before the second
        // createAccountRecord call because the first call uses up the form.
        utilities().navigateToObjectHome("Accounts").getActions().clickAction("New");
        recordForm.createAccountRecord("Initech", "5000");
        utilities().navigateToObjectHome("Accounts").getActions().clickAction("New");
        recordForm.createAccountRecord();
    }

    @Test
    public void recordFormXmlExamples() {
        RecordFormXmlTest xmlForm = getExposedTest(RecordFormXmlTest.class);
        xmlForm.createContact();
        utilities().navigateToObjectHome("Accounts").getActions().clickAction("New");
        // The form is loaded and given its XML description from XmlLoader's AccountsForm resource
        // before createAccount receives it.
        RecordForm form = getApp().load(RecordForm.class);
        form.setXml(XmlLoader.class, "AccountsForm");
        xmlForm.createAccount("Initech", form);
    }

    @Test
    public void recordHomeExamples() {
        RecordHomeTest recordHome = getExposedTest(RecordHomeTest.class);
        utilities().navigateToObjectHome("Accounts");
        recordHome.openRelatedAccount();
        utilities().navigateToObjectHome("Accounts");
        recordHome.openRecordHome();
    }
}
