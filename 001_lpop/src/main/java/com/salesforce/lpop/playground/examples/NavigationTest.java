/*
 * Example flows over the Lightning navigation bar, app launcher and global header for the Sales
 * app. setup wires TestBase to a Mockito mock driver, so it must run first; every other method
 * reaches page objects through getApp or utilities. Checks use Java assert statements, which run
 * only when assertions are enabled in the JVM.
 */
package com.salesforce.lpop.playground.examples;

import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBar;
import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBarItem;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeader;
import com.salesforce.lpop.feature.appexperience.header.UserProfileCard;
import com.salesforce.lpop.feature.appexperience.launcher.AppLauncher;
import com.salesforce.lpop.feature.appexperience.launcher.AppTile;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.playground.TestBase;

import java.util.List;

import org.hamcrest.Matchers;

/**
 * Test page objects that navigate through application
 */
public class NavigationTest extends TestBase {

    public void setup() {
        log("create integration object and set application to Sales");
        // The driver is a mock, so unstubbed WebDriver calls return Mockito defaults such as null
        // instead of driving a browser.
        setup(getWebDriverMock(), ApplicationType.SALES_LEX);
    }

    public void loginAndLogout() {
        log("login (credentials are fake) and check that application label is as expected");
        utilities().login("user", "password", "Sales");
        utilities().logout();
    }

    public void navigation() {
        log("get instance of navigation bar in Lex");
        AppNavBar navBar = getApp().desktop().getAppNav();

        navBar.expandOverflowMenu();
        navBar.collapseOverflowMenu();

        log("get all navigation items");
        List<String> all = navBar.getItems();
        // The first item is reused below as a label known to exist, and the made-up label checks
        // that hasItem is false for an absent item.
        assert all.size() > 0;
        assert navBar.hasItem(all.get(0));
        assert !navBar.hasItem("ItemTest");

        log("click first navigation item");
        navBar.clickItem(all.get(0));

        log("get hidden app navigation items from overflow menu");
        // Overflow items are hidden from the bar, yet hasItem must still report them.
        assert navBar.hasOverflow();
        List<String> overflow = navBar.getOverflowItems();
        assert overflow.size() > 0; 
        assert navBar.hasItem(overflow.get(0));

        log("get first active item");
        AppNavBarItem item = navBar.getActiveItem();
        assert item.isActive();
    }

    public void appLauncher() {
    	GlobalHeader header = getApp().header();
    	header.load();
        String appName = "Sales";
        assert header.isApp(Matchers.equalTo("Sales"));

        log("switch to Sales app via app launcher");
        // The search is typed and its tile results waited for before the tile is looked up by
        // name.
        AppLauncher launcher = header.openAppLauncher();
        launcher.typeInSearchBox("Sales");
        launcher.waitForAppTileSearchResults("Sales");
        AppTile tile = launcher.getAppTileByName("Sales");
        tile.click();

        log("wait for app name to be displayed");
        header.waitApp(Matchers.equalTo("Sales"));

        log("logout via user profile");
        // clickHeaderButton takes the class to return, so the result is typed as UserProfileCard
        // and logout can be called on it directly.
        getApp().header()
        		.clickHeaderButton(UserProfileCard.class, GlobalHeader.HeaderButton.UserProfileCard)
        		.logout();
    }
}
