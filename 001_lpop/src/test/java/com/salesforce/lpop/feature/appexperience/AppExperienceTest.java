/*
 * Tests the app experience page objects against the stub org. Each test starts logged in to the
 * Sales app and drives the header, the app launcher, the navigation bar, the deprecated desktop
 * navigation or a toast. Results are checked through the page objects and also through the browser
 * URL or raw elements.
 */
package com.salesforce.lpop.feature.appexperience;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.appexperience.desktop.DesktopNavigation;
import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBar;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeader;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeader.HeaderButton;
import com.salesforce.lpop.feature.appexperience.header.GlobalNav;
import com.salesforce.lpop.feature.appexperience.header.UserProfileCard;
import com.salesforce.lpop.feature.appexperience.launcher.AppLauncher;
import com.salesforce.lpop.feature.component.MenuList;
import com.salesforce.lpop.feature.global.LoginPage;
import com.salesforce.lpop.feature.global.panel.DesktopPanelModal;
import com.salesforce.lpop.feature.setup.SetupGearMenu;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.integration.LightningPageObjects;

import org.junit.Before;
import org.junit.Test;

public class AppExperienceTest extends StubOrgTestBase {

    /**
     * Set anew by login() before every test; each test reaches the app and the utilities through
     * it.
     */
    private LightningPageObjects lpop;

    /**
     * Runs before each test on the class's shared browser: start opens the stub org root, then the
     * utilities log in as user.
     */
    @Before
    public void login() {
        lpop = start(ApplicationType.SALES_LEX, "");
        lpop.getUtilities().login("user", "password");
    }

    /**
     * Logs in again with an app name and checks that the header shows that app. After logout,
     * loading LoginPage is what shows the login page is back.
     */
    @Test
    public void loginSwitchesAppAndLogoutLeadsToLogin() {
        lpop.getUtilities().login("user", "password", "Marketing");
        assertEquals("Marketing", lpop.getApp().header().getAppName());
        lpop.getUtilities().logout();
        lpop.getApp().load(LoginPage.class);
    }

    /**
     * Switches to the console through the launcher, then checks the console home URL and the
     * header app name, both the match and the non-match.
     */
    @Test
    public void switchApplicationThroughTheLauncher() {
        lpop.getUtilities().switchApplication("Sales Console");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/console/home"));
        GlobalHeader header = lpop.getApp().header();
        assertTrue(header.isApp(equalTo("Sales Console")));
        assertFalse(header.isApp(equalTo("Sales")));
        // Already shown: the launcher stays closed.
        lpop.getUtilities().switchApplication("Sales Console");
        assertFalse(driver.findElement(org.openqa.selenium.By.cssSelector(".app-launcher")).isDisplayed());
    }

    /**
     * Searches the launcher twice, waiting for tile results and then for item results before
     * reading each tile. It then opens Accounts through the utilities and checks the object home
     * URL.
     */
    @Test
    public void appLauncherFindsTilesAndItems() {
        AppLauncher launcher = lpop.getApp().header().openAppLauncher();
        // Each search is followed by its own wait, so the tile lookup reads the results for the
        // text just typed.
        launcher.typeInSearchBox("Sales");
        launcher.waitForAppTileSearchResults("Sales");
        assertEquals("Sales Console", launcher.getAppTileByName("Sales Console").getTitle());
        launcher.typeInSearchBox("Cont");
        launcher.waitForItemsSearchResults("Cont");
        assertEquals("Contacts", launcher.getItemTileByName("Contacts").getTitle());
        lpop.getUtilities().findAppLauncherItem("Accounts");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Account/home"));
    }

    /**
     * Opens each header button panel in turn. Each result is typed by the class passed to
     * clickHeaderButton, and the profile card's logout leads back to the login page.
     */
    @Test
    public void headerButtonsOpenTheirPanels() {
        GlobalHeader header = lpop.getApp().header();
        // Waits until the header shows Sales before any button is clicked.
        header.waitApp(equalTo("Sales"));
        assertThat(header.clickHeaderButton(MenuList.class, HeaderButton.GlobalCreate).getItems(), hasItem("New Event"));
        assertThat(header.clickHeaderButton(MenuList.class, HeaderButton.HelpAndTraining).getItems(), hasItem("Trailhead"));
        // The Notification panel is a MenuList that holds exactly one item here.
        assertEquals(1, header.clickHeaderButton(MenuList.class, HeaderButton.Notification).getItemsQuantity());
        header.clickHeaderButton(SetupGearMenu.class, HeaderButton.Setup);
        header.clickHeaderButton(UserProfileCard.class, HeaderButton.UserProfileCard).logout();
        lpop.getApp().load(LoginPage.class);
    }

    /**
     * The bar shows five items, of which Leads and Reports are in the overflow. That is why Leads
     * is hidden and Accounts is not.
     */
    @Test
    public void navigationBarItemsAndOverflow() {
        AppNavBar navBar = lpop.getApp().desktop().getAppNav();
        assertThat(navBar.getItems(), contains("Home", "Accounts", "Contacts", "Leads", "Reports"));
        assertTrue(navBar.hasItem("Contacts"));
        assertFalse(navBar.hasItem("Opportunities"));
        assertEquals("Home", navBar.getActiveItem().getLabel());
        assertTrue(navBar.getItem("Leads").isHidden());
        assertFalse(navBar.getItem("Accounts").isHidden());

        assertTrue(navBar.hasOverflow());
        // The overflow is opened and closed again before its items are read.
        navBar.expandOverflowMenu();
        navBar.collapseOverflowMenu();
        assertThat(navBar.getOverflowItems(), contains("Leads", "Reports"));
        assertTrue(navBar.hasOverflowItem("Reports"));
        navBar.clickOverflowItem("Leads");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Lead/home"));

        // Choosing Recent from the Accounts dropdown lands on the Account home and makes Accounts
        // the active item.
        navBar.getItem("Accounts").clickDropdownItem("Recent");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Account/home"));
        assertTrue(navBar.getItem("Accounts").isActive());

        // clickAppNavigation reports whether the label was found: true for Contacts, which then
        // becomes active, and false for Opportunities, which hasItem already showed is absent.
        assertTrue(lpop.getUtilities().clickAppNavigation("Contacts"));
        assertEquals("Contacts", navBar.getActiveItem().getLabel());
        assertFalse(lpop.getUtilities().clickAppNavigation("Opportunities"));

        // Opens the nav bar editor and leaves it through its Cancel action.
        navBar.editNavBar().getActions().clickButton("Cancel");
    }

    /**
     * Covers the deprecated DesktopNavigation calls: checking and clicking an item, reading the
     * global nav's app name and app nav, and opening the launcher from it.
     */
    @Test
    public void deprecatedDesktopNavigation() {
        DesktopNavigation desktop = lpop.getApp().desktop();
        assertTrue(desktop.hasItem("Accounts"));
        desktop.clickItem("Contacts", GlobalHeader.class);
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Contact/home"));
        // The result of waitForVisible is held as a GlobalNav, so the reads below act on the nav
        // that was waited for.
        GlobalNav nav = desktop.getGlobalNav().waitForVisible();
        assertEquals("Sales", nav.getAppName());
        assertTrue(nav.getAppNav().hasItem("Home"));
        nav.openAppLauncher().waitForVisible();
    }

    /**
     * Loads the toast shown after login and checks its greeting, then checks that no .toast
     * element remains once it is closed.
     */
    @Test
    public void toastShowsAndCloses() {
        Toast toast = lpop.getApp().load(Toast.class);
        assertEquals("Welcome, user", toast.getMessage());
        toast.close();
        assertTrue(driver.findElements(org.openqa.selenium.By.cssSelector(".toast")).isEmpty());
    }
}
