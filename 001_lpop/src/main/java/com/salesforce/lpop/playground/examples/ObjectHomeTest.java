/*
 * Example flows that reach the Accounts object home through the navigation bar, the app launcher
 * and the utilities, then act on its actions and list views. There is no setup here, so
 * TestBase.setup must have run before any of these methods.
 */
package com.salesforce.lpop.playground.examples;

import com.salesforce.lpop.feature.appexperience.launcher.AppLauncher;
import com.salesforce.lpop.feature.listview.ListViewManager;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.playground.TestBase;

/**
 * Test page objects that navigate through application
 */
public class ObjectHomeTest extends TestBase {
    
    public void navigateToAccounts() {
        log("navigate to Accounts Object Home");
        getApp().desktop().getAppNav().clickItem("Accounts");

        log("navigate to Accounts Record Form");
        ObjectHomePlace objectTab = getApp().load(ObjectHomePlace.class);
        objectTab.getActions().clickAction("New");
    }

    public void findAccountsInAppLauncher() {
        String text = "Accounts";
        log("find Accounts in app launcher");
        AppLauncher launcher = getApp().header().openAppLauncher();
        launcher.typeInSearchBox(text);
        // This waits on item results, not app tiles, so the Accounts object entry is found in the
        // launcher before it is clicked.
        launcher.waitForItemsSearchResults(text);
        launcher.getItemTileByName(text).click();

        log("load Accounts home page");
        getApp().load(ObjectHomePlace.class);
    }

    public void listView(){
        String ACCOUNTS = "Accounts";
        // Each block navigates to Accounts again and works on the page object that navigation
        // returns. The picker selects first by index, then by label.
        ObjectHomePlace home = utilities().navigateToObjectHome(ACCOUNTS);
        home.getListViewManager().getListViewPicker().open().selectItem(0);

        home = utilities().navigateToObjectHome(ACCOUNTS);
        home.getListViewManager().getListViewPicker().open().selectItem("My Accounts");

        home = utilities().navigateToObjectHome(ACCOUNTS);
        home.getListViewManager().getListViewSearchBar().setSearchString("test").executeSearch();

        ListViewManager list = utilities().navigateToObjectHome(ACCOUNTS).getListViewManager();
        list.getListViewSearchBar().focusSearch().setSearchString("test").executeSearch();
        list.getListViewSearchBar().clearSearch().executeSearch();
    }

}
