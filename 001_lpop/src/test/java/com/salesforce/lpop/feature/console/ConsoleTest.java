/*
 * Drives the console app through its page objects and checks each outcome against the browser URL
 * or page text. Before each test the @Before method starts the console application type, logs in
 * and jumps straight to the console home, so every test begins at that page. Tests share only the
 * lpop handle and the inherited driver. They rely on the stub org's fixed data, such as five
 * workspace tabs with two of them in the overflow list.
 */
package com.salesforce.lpop.feature.console;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.endsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.component.recordfields.aura.FieldType;
import com.salesforce.lpop.feature.console.ConsoleTabContainer.TabAction;
import com.salesforce.lpop.feature.listview.ListViewManager;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.feature.records.home.RecordHomePlace;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.integration.LightningPageObjects;

import org.hamcrest.Matchers;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;

public class ConsoleTest extends StubOrgTestBase {

    /**
     * Rebuilt before each test, so no test inherits another's navigation or tab state.
     */
    private LightningPageObjects lpop;

    @Before
    public void loginToTheConsole() {
        // Login has to come before the direct jump so the console URL opens in a logged-in
        // session. ConsoleNavigation is the page goDirectlyTo loads there.
        lpop = start(ApplicationType.SALES_CONSOLE, "");
        lpop.getUtilities().login("user", "password");
        lpop.getApp().goDirectlyTo("lightning/console/home", ConsoleNavigation.class);
    }

    @Test
    public void navigationAndItsMenu() {
        ConsoleNavigation navigation = lpop.getApp().console();
        // The menu starts on Home, offers Accounts and does not offer Leads.
        assertEquals("Home", navigation.getSelectedListName());
        assertTrue(navigation.hasItem("Accounts"));
        assertFalse(navigation.hasItem("Leads"));
        navigation.selectNavMenuItem("Accounts");
        // Waits rather than asserting at once, since the selected list name only changes after the
        // click takes effect.
        navigation.waitForSelectedList(Matchers.equalTo("Accounts"));
        // Selecting with a page class returns that page. Going on to its list view manager must
        // leave the app menu closed, as the next line checks.
        navigation.selectNavMenuItem("Accounts", ObjectHomePlace.class).getListViewManager();
        assertFalse(navigation.getAppNavMenu().isOpen());
        navigation.getAppNavMenu().open().clickItem("Contacts");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/console/o/Contact/home"));
    }

    @Test
    public void consoleHelpersAndInlinePanel() {
        // clickAppNavigation returns true when it finds and clicks the item, and false when no
        // item matches, as with Leads here.
        assertTrue(lpop.getUtilities().clickAppNavigation("Contact"));
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/console/o/Contact/home"));
        assertFalse(lpop.getUtilities().clickAppNavigation("Leads"));
        ObjectHomePlace accounts = lpop.getUtilities().navigateToObjectHome("Accounts");
        RecordForm form = lpop.getUtilities().openRecordForm(accounts, "New");
        // The New form opens in the console's inline panel. The panel is loaded on its own so its
        // body can be read as a RecordForm and its action bar used.
        ConsoleInlinePanel panel = lpop.getApp().load(ConsoleInlinePanel.class);
        panel.getPanelBody(RecordForm.class).getField(FieldType.Name, "Name").setValue("Console Corp");
        panel.getActions().clickButton("Cancel");
        // Cancel must drop the entered name and return to the Account object home.
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/console/o/Account/home"));

        ObjectHomePlace opportunities = lpop.getUtilities().navigateToObjectHome("Opportunities");
        form = lpop.getUtilities().openRecordForm(opportunities, "New");
        form.getField(FieldType.Name, "Name").setValue("Console Deal");
        // This time the form is filled directly but saved through the inline panel's Save button.
        // The new record's highlights panel then shows the entered name.
        lpop.getApp().load(ConsoleInlinePanel.class).clickButton("Save");
        assertEquals("Console Deal", lpop.getApp().load(RecordHomePlace.class).getHighlightsPanel().getPrimaryField());
    }

    @Test
    public void workspaceTabs() throws Exception {
        ConsoleTabContainer tabs = lpop.getApp().load(ConsoleTabContainer.class);
        // The container starts with five tabs, and its overflow lists two titles in this order.
        assertTrue(tabs.hasOverflow());
        assertEquals(5, tabs.getNumberOfTabs());
        assertThat(tabs.getOverflowItems(), contains("Global Media", "Rose Gonzalez"));
        tabs.openOverflow();
        // The count is waited on rather than asserted because it changes only after the overflow
        // opens.
        tabs.waitForExpectedTabCount(2);
        tabs.closeOverflow();
        tabs.waitForTabContainerActive();
        // Tab positions count from 1: tab 1 is the account tab with the account icon, and tab 2 is
        // matched by title prefix and substring. Only tab 2 is highlighted.
        tabs.waitForExpectedTitle(1, "Acme");
        tabs.waitForExpectedIcon(1, "standard:account");
        tabs.waitForExpectedTitlePrefix(2, "Jack");
        tabs.waitForExpectedTitleContent(2, "Rog");
        tabs.waitForTabHighlighted(2, true);
        tabs.waitForTabHighlighted(1, false);
        tabs.getTab("Acme");
        // getTab selects the tab by title, and the workspace title element then shows that title.
        assertEquals("Acme", driver.findElement(By.cssSelector(".workspace-title")).getText());
        tabs.waitForExpectedPinnedTabCount(1);
        // Confirms the pin action is offered before using it; pinning raises the pinned count from
        // 1 to 2.
        assertTrue(tabs.hasTabAction("Acme", TabAction.PinTab));
        tabs.selectTabActions("Acme", TabAction.PinTab);
        tabs.waitForExpectedPinnedTabCount(2);
        tabs.selectTabActions("Jack Rogers", TabAction.CloseTab);
        tabs.closeAllTabs();
        // After closing one tab and then all tabs, two tabs remain, the same number as were
        // pinned.
        assertEquals(2, tabs.getNumberOfTabs());
    }

    @Test
    public void workspaceContent() {
        lpop.getApp().console().selectNavMenuItem("Accounts");
        // The active workspace's content is read as a list view manager.
        ListViewManager list = lpop.getApp().load(ConsoleWorkspace.class).getContent(ListViewManager.class);
        list.getListViewSearchBar().setSearchString("Acme").executeSearch();
        // The list is fetched again through content() before clicking, so the click acts on the
        // list as it stands after the search. The first row must be the matched account's record
        // page.
        lpop.getApp().content(ListViewManager.class).clickFirstRecord();
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Account/001A/view"));
    }
}
