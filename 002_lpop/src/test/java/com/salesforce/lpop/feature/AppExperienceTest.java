/*
 * Drives the desktop app experience on the stub org: the global header's buttons and logout, the
 * navigation bar, the app launcher, object-home actions with page errors, the system message,
 * search, setup pages and extra browser windows, and a two-step product modal. Before each test,
 * login makes a new start call and waits for the header to show Sales. Assertions compare the
 * labels, counts and URL endings the stub org serves for these pages. The shared driver is also
 * used directly to read URLs, switch windows and check elements the page objects do not expose.
 */
package com.salesforce.lpop.feature;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.appexperience.AppLauncher;
import com.salesforce.lpop.feature.appexperience.AppNavBar;
import com.salesforce.lpop.feature.appexperience.ForceActions;
import com.salesforce.lpop.feature.appexperience.Toast;
import com.salesforce.lpop.feature.component.MenuList;
import com.salesforce.lpop.feature.desktop.DesktopPanelModal;
import com.salesforce.lpop.feature.global.LoginPage;
import com.salesforce.lpop.feature.global.PageError;
import com.salesforce.lpop.feature.global.SystemMessage;
import com.salesforce.lpop.feature.global.header.GlobalHeader;
import com.salesforce.lpop.feature.global.header.GlobalHeaderImpl.HeaderButton;
import com.salesforce.lpop.feature.global.header.UserProfileCard;
import com.salesforce.lpop.feature.identity.AppTile;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.records.RecordEditActions;
import com.salesforce.lpop.feature.search.SearchResultGrid;
import com.salesforce.lpop.feature.setup.SetupGearMenu;
import com.salesforce.lpop.feature.setup.SetupNodePlace;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.context.ApplicationType;

import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;

public class AppExperienceTest extends StubOrgTestBase {

    /**
     * Replaced before every test by the login method, so no test reuses another's Application.
     */
    private Application app;

    @Before
    public void login() {
        app = start(ApplicationType.LEX);
        // Waits until the header names Sales, so each test starts only once the app is shown.
        app.header().waitApp("Sales");
    }

    @Test
    public void headerButtonsAndLogout() {
        GlobalHeader header = app.header();
        // isApp tests the header's app name with a predicate: true for Sales, false for Service.
        assertTrue(header.isApp(name -> name.equals("Sales")));
        assertFalse(header.isApp(name -> name.equals("Service")));
        header.clickButton(HeaderButton.GLOBAL_CREATE);
        // Global create opens a menu list; contains checks both the order and the exact number of
        // its three items.
        assertThat(app.load(MenuList.class).getItems(), contains("New Event", "New Task", "New Contact"));
        header.clickButton(HeaderButton.HELP_AND_TRAINING);
        header.clickButton(HeaderButton.NOTIFICATION);
        // After help and notification are clicked, the menu list now loaded holds one item.
        assertEquals(1, app.load(MenuList.class).getItemsQuantity());
        header.clickButton(HeaderButton.SETUP);
        app.load(SetupGearMenu.class);
        // This button is chosen by its text, not by a HeaderButton constant.
        header.clickButton("View profile");
        // Logging out and back in through the returned login page, then waiting for Sales, takes
        // the session through a full round trip.
        LoginPage login = app.load(UserProfileCard.class).logout();
        login.login("user", "password");
        app.header().waitApp("Sales");
    }

    @Test
    public void navigationBar() {
        AppNavBar bar = app.navigation().getAppNav();
        assertEquals("Accounts", bar.getItem("Accounts").getItemLabel());
        // The full text only has to start with the label, since it may carry more than the short
        // label does.
        assertThat(bar.getItem("Accounts").getItemLabelFullText(), startsWith("Accounts"));
        bar.getItem("Contacts").focus();
        // clickItem is told which page to expect, and the URL check confirms the Contact home was
        // reached.
        bar.clickItem("Contacts", ObjectHomePlace.class);
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Contact/home"));
        // The Recent entry in the Accounts item's dropdown leads to the Account home.
        bar.getItem("Accounts").clickDropdownItem("Recent");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Account/home"));
        bar.getItem("Home").click(SystemMessage.class);
        // editNavBar returns the modal it opens, and Cancel closes it without edits.
        DesktopPanelModal modal = bar.editNavBar();
        modal.clickButton("Cancel");
    }

    @Test
    public void appLauncherTilesAndItems() {
        AppLauncher launcher = app.header().openAppLauncher();
        // The search text filters the launcher before the tile is picked by a predicate on its
        // title.
        launcher.search("Ana");
        AppTile analytics = launcher.getAppTileByName(title -> title.startsWith("Analytics"));
        assertEquals("Explore your data", analytics.getVisibleDescription());
        assertEquals("Explore your data with dashboards and lenses", analytics.getFullDescription());
        // The visible description is a shortened form of the full one, and the tile reports a
        // tooltip for it.
        assertTrue(analytics.getHasDescTooltip());
        assertEquals("06mA", analytics.getId());
        assertEquals("Analytics logo", analytics.getLogoAlt());
        assertThat(analytics.getLogoUrl(), startsWith("data:image/svg+xml"));
        assertTrue(analytics.getIsImageLoaded());
        launcher.search("Sales");
        // getAppTile takes a predicate on the whole tile, unlike getAppTileByName, which tests
        // only the title.
        assertEquals("Sales Console", launcher.getAppTile(tile -> tile.getTitle().endsWith("Console")).getTitle());
        launcher.search("Cont");
        assertEquals("Contacts", launcher.getItem("Contacts").getTitle());
        // Toggled twice, so the item tiles end in the state they started in.
        launcher.toggleAllItemTiles();
        launcher.toggleAllItemTiles();
        launcher.search("Opp");
        // After the Opp search, the no-argument getItem returns an item, and the URL check shows
        // it leads to Opportunity home.
        launcher.getItem().click(ObjectHomePlace.class);
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Opportunity/home"));
        // Choosing the Sales Console tile switches apps; the header wait comes before the URL
        // check so that the check reads the console's URL.
        app.header().openAppLauncher().getAppTileByName("Sales Console").click();
        app.header().waitApp("Sales Console");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/console/home"));
    }

    @Test
    public void actionsErrorsAndToast() {
        app.navigate("o/Account/home");
        ForceActions actions = app.load(ObjectHomePlace.class).getActions();
        // Opening and then closing the menu checks both moves before actions are clicked by name.
        actions.open();
        actions.close();
        actions.click("Printable View");
        // New is clicked with the modal type expected, and the modal's edit actions are loaded
        // next.
        actions.click("New", DesktopPanelModal.class);
        RecordEditActions edit = app.load(RecordEditActions.class);
        // No page error shows before saving; saving with no fields filled opens one that names
        // Account Name.
        assertFalse(app.load(PageError.class).isOpen());
        edit.save();
        // open returns the PageError it opened, and that object is used for the checks that
        // follow.
        PageError errors = app.load(PageError.class).open();
        assertTrue(errors.isOpen());
        assertThat(errors.getGenericErrorMessages(), contains("Review the errors on this page."));
        assertThat(errors.getErrorsList(), contains("Account Name"));
    }

    @Test
    public void systemMessage() {
        SystemMessage message = app.load(SystemMessage.class);
        assertEquals("warning", message.getLevel());
        assertEquals("trial-expiry", message.getId());
        assertEquals("Your trial expires in 30 days.", message.getMessage());
        assertEquals("Subscribe Now", message.getLinkText());
        assertThat(message.getLinkDestination(), endsWith("/lightning/setup/SetupOneHome/home"));
        assertTrue(message.isDismissible());
        message.dismiss();
        // Waits until the dismissed message has left the page before navigating away.
        message.waitForSystemMessageItemToDisappear();
        app.navigate("page/home");
        // Loading home again brings the message back; getSystemMessageItem with the start of the
        // link text leads to setup home, as the URL check shows.
        app.load(SystemMessage.class).getSystemMessageItem("Subscribe");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/setup/SetupOneHome/home"));
    }

    @Test
    public void searchSetupAndBrowserTabs() {
        // A header search for Acme goes straight to that account's record page.
        app.header().search().search("Acme");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Account/001A/view"));
        app.navigate("search?q=e");
        // The same query is loaded again before each click, since each click leaves the results
        // page.
        app.load(SearchResultGrid.class).clickText(1, "Lead");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Lead/00QA/view"));
        app.navigate("search?q=e");
        app.load(SearchResultGrid.class).clickText(0, "Edge Communications");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Account/001C/view"));

        app.navigate("setup/SetupOneHome/home");
        SetupNodePlace setup = app.load(SetupNodePlace.class);
        // Clicking the first setup menu list item comes before the window handle is read.
        setup.getHeader().expandSetupMenu().clickListItem(1);
        // The current window handle is saved, so that after getSetupApp opens another window the
        // test can close it and return.
        String first = driver.getWindowHandle();
        app.load(SetupNodePlace.class).getHeader().expandSetupMenu().getSetupApp();
        assertFalse(first.equals(driver.getWindowHandle()));
        // close shuts only the new window; switching back is needed because the driver would
        // otherwise point at the closed one.
        driver.close();
        driver.switchTo().window(first);
        setup.getAlohaSetup().clickHeaderButton("Edit");
        assertEquals("Editing", driver.findElement(By.cssSelector("input[title=Edit]")).getAttribute("value"));
        // defaultContent returns the driver to the top document, leaving any frame the setup
        // header step may have entered.
        driver.switchTo().defaultContent();
    }

    @Test
    public void desktopModalAndProducts() {
        app.navigate("o/Product/add");
        DesktopPanelModal modal = app.load(DesktopPanelModal.class);
        assertTrue(modal.asAddProducts().getElement(By.cssSelector(".lookup")).isPresent());
        // Footer button 1 moves the modal on to the edit step checked next.
        modal.clickFooterButton(1);
        // Rooted at the edit step, which holds no lookup.
        assertFalse(modal.asEditProducts().getElement(By.cssSelector(".lookup")).isPresent());
        // The submit on footer button 2 ends the flow, and the toast confirms the products were
        // added.
        modal.submitFooterButton(2);
        assertEquals("Products were added.", app.load(Toast.class).getMessage());
    }
}
