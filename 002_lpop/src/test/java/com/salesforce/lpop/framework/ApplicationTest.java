/*
 * Checks an application against the stub org: each test starts an app of a given type through the
 * base class's start, then checks its header, navigation, loading of page objects, closing of the
 * browser, and how page resources are looked up. The shared driver and controller come from the
 * base class, so a test that gives the controller another driver puts the shared one back before
 * it ends.
 */
package com.salesforce.lpop.framework;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.endsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.appexperience.AppLauncher;
import com.salesforce.lpop.feature.appexperience.Toast;
import com.salesforce.lpop.feature.desktop.DesktopPanelModal;
import com.salesforce.lpop.feature.desktop.SpringConfigDesktopPages;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.listview.ObjectHomePlaceImpl;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.context.ApplicationType;
import com.salesforce.lpop.framework.context.PageObjectController;
import com.salesforce.lpop.stuborg.StubOrg;
import com.salesforce.webutils.element.SearchableElement;

import org.junit.Test;
import org.openqa.selenium.WebDriver;

public class ApplicationTest extends StubOrgTestBase {

    @Test
    public void loginShowsTheAppInTheHeader() {
        Application app = start(ApplicationType.LEX);
        assertEquals("Sales", app.header().getAppName());
    }

    @Test
    public void navigateLoadAndIfPresent() {
        Application app = start(ApplicationType.LEX);
        app.header().waitApp("Sales");
        // The first call finds the toast shown after login and closes it. The second call finds no
        // toast left, so it must give null.
        assertNotNull(app.ifPresent(Toast.class, Toast::close));
        assertNull(app.ifPresent(Toast.class, Toast::close));
        app.navigate("o/Account/home");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Account/home"));
        ObjectHomePlace home = app.load(ObjectHomePlace.class);
        // Switches the home to its console resource file, whose root key gives the console
        // selector checked next.
        home.setResourcesOverride(ObjectHomePlaceImpl.class, "ObjectHomePlace_console");
        assertEquals(".console .workspace .object-home", home.getResource("object.home.root"));
    }

    @Test
    public void closeBrowserEndsTheSession() {
        start(ApplicationType.LEX);
        // Uses a browser of its own, so closing it leaves the shared driver open for the other
        // tests.
        WebDriver own = StubOrg.newDriver();
        controller.setDriver(own);
        own.get(StubOrg.url());
        controller.getCurrentApp().closeBrowser();
        controller.setDriver(driver);
    }

    /**
     * An unscoped instance, not loaded, to read its resources.
     */
    private static <T> T create(Class<T> type) {
        // A scope with no element, index zero and a locator passed through unchanged ties the
        // instance to no part of the page. Only its resources are read.
        return controller.getInstance(new PageObjectController.ObjectScope() {
            public int getIndex() {
                return 0;
            }

            public SearchableElement getScope() {
                return null;
            }

            public Boolean isExpandScopeShadowRoot() {
                return false;
            }

            public SearchableElement scopeLocator(SearchableElement scope) {
                return scope;
            }
        }, type);
    }

    @Test
    public void consoleResourceOverridesApplyToTheirPageOnly() {
        start(ApplicationType.CONSOLE);
        // In the console app, the home reads its console selector with no override set.
        assertEquals(".console .workspace .object-home", create(ObjectHomePlace.class).getResource("object.home.root"));
        // The app launcher reads the modal's file with its own over it; the modal keeps its own.
        create(AppLauncher.class);
        // The modal is a desktop page: the override context brings it into the console app.
        controller.setOverrideContext(SpringConfigDesktopPages.class);
        // Reading a key of the launcher's file through the modal must throw
        // IllegalArgumentException, as for any missing key. Getting a value instead fails the
        // test.
        try {
            create(DesktopPanelModal.class).getResource("app.launcher.item");
            fail("the launcher's keys leaked into the modal's resources");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void missingResourceIsReported() {
        // The header has no key of that name, so reading it must throw IllegalArgumentException.
        start(ApplicationType.LEX).header().getResource("no.such.key");
    }
}
