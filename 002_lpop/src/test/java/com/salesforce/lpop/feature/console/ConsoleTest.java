/*
 * Covers the console app on the stub org: the navigation menu and its selected list, workspace
 * tabs with overflow, pinning and closing, and the inline panel used for new records. Before each
 * test it starts a console session, waits for the header and opens console home, so every test
 * begins on the same page. URL endings and CSS lookups on the shared driver confirm where each
 * action leads.
 */
package com.salesforce.lpop.feature.console;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.endsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.console.ConsoleTabContainer.TabAction;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.records.RecordTypePicker;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.context.ApplicationType;

import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;

public class ConsoleTest extends StubOrgTestBase {

    private Application app;

    @Before
    public void openTheConsole() {
        app = start(ApplicationType.CONSOLE);
        // The same header wait as in the desktop tests, run before the navigation to console home.
        app.header().waitApp("Sales");
        app.navigate("console/home");
    }

    @Test
    public void navigationAndItsMenu() {
        ConsoleNavigation navigation = app.console();
        assertEquals("Home", navigation.getSelectedListName());
        navigation.selectNavMenuItem("Accounts");
        // The selection is awaited with a predicate on the list name, not read right away.
        navigation.waitForSelectedList(name -> name.equals("Accounts"));
        // Choosing the same item a second time leaves the menu closed, which the next assertion
        // checks.
        navigation.selectNavMenuItem("Accounts");
        assertFalse(navigation.getAppNavMenu().isOpen());
        navigation.getAppNavMenu().clickItem("Contacts");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/console/o/Contact/home"));
        // clickSelectedList acts on the list now selected in the menu.
        navigation.clickSelectedList();
    }

    /**
     * Declares Exception because of the tab container's methods called here.
     */
    @Test
    public void workspaceTabs() throws Exception {
        ConsoleTabContainer tabs = app.load(ConsoleTabContainer.class);
        // The stub console serves five tabs, two of which are in the overflow, listed by title in
        // order.
        assertTrue(tabs.hasOverflow());
        assertEquals(5, tabs.getNumberOfTabs());
        assertThat(tabs.getOverflowItems(), contains("Global Media", "Rose Gonzalez"));
        tabs.openOverflow();
        // While the overflow is open, the test waits for the tab count to reach 2 before closing
        // it again.
        tabs.waitForExpectedTabCount(2);
        tabs.closeOverflow();
        tabs.waitForTabContainerActive();
        // Tabs are chosen by position here: tab 1 is Acme with the account icon, and tab 2 is
        // matched by title prefix and by content.
        tabs.waitForExpectedTitle(1, "Acme");
        tabs.waitForExpectedIcon(1, "standard:account");
        tabs.waitForExpectedTitlePrefix(2, "Jack");
        tabs.waitForExpectedTitleContent(2, "Rog");
        // Tab 2 is highlighted and tab 1 is not, so the highlight follows the last tab shown.
        tabs.waitForTabHighlighted(2, true);
        tabs.waitForTabHighlighted(1, false);
        tabs.getTab("Acme");
        // getTab brings up Acme's workspace, whose title is read directly through the driver.
        assertEquals("Acme", driver.findElement(By.cssSelector(".workspace-title")).getText());
        // Acme offers PinTab but not PromoteTab, so only the pin action is picked next.
        assertTrue(tabs.hasTabAction("Acme", TabAction.PinTab));
        assertFalse(tabs.hasTabAction("Acme", TabAction.PromoteTab));
        tabs.selectTabActions("Acme", TabAction.PinTab);
        // Pinning Acme brings the pinned count to two.
        tabs.waitForExpectedPinnedTabCount(2);
        tabs.closeAllTabs();
        // Two tabs remain after closeAllTabs, the same number as the pinned count reached above.
        assertEquals(2, tabs.getNumberOfTabs());
    }

    @Test
    public void inlinePanelAndConsoleResources() {
        app.navigate("console/o/Opportunity/new");
        app.load(ObjectHomePlace.class).getListViewManager();
        RecordTypePicker picker = app.load(RecordTypePicker.class);
        // The record type is chosen by index before confirming, which opens the inline panel.
        picker.selectRecordType(1);
        picker.confirm();
        ConsoleInlinePanel panel = app.load(ConsoleInlinePanel.class);
        panel.clickFooterButton("Cancel");
        // Cancelling the panel returns to the Opportunity home in the console.
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/console/o/Opportunity/home"));
        app.navigate("console/o/Account/new");
        // Button 0 of the panel likewise leads back to the Account home.
        app.load(ConsoleInlinePanel.class).clickButton(0);
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/console/o/Account/home"));
        app.navigate("console/o/Account/new");
        // Saving a new account with no fields filled leaves the page error shown on screen.
        app.load(ConsoleInlinePanel.class).submitFooterButton("Save");
        assertTrue(driver.findElement(By.cssSelector(".page-error")).isDisplayed());
    }
}
