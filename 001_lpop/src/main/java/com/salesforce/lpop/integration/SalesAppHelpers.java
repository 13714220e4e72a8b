/*
 * Implements the app utilities for the desktop app: each method drives page objects from the
 * application captured at construction, mostly through the global header, app launcher and
 * navigation bar. navigateToObjectHome composes clickAppNavigation and findAppLauncherItem, and
 * login with an app name composes login with switchApplication, so a subclass that overrides the
 * smaller steps changes the composed ones too.
 */
package com.salesforce.lpop.integration;

import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBar;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeader;
import com.salesforce.lpop.feature.appexperience.header.UserProfileCard;
import com.salesforce.lpop.feature.appexperience.launcher.AppLauncher;
import com.salesforce.lpop.feature.global.LoginPage;
import com.salesforce.lpop.feature.global.panel.DesktopPanelModal;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.feature.records.form.RecordTypePicker;
import com.salesforce.lpop.feature.records.form.RecordTypePickerImpl;
import com.salesforce.lpop.feature.search.SearchInput;
import com.salesforce.lpop.feature.setup.SetupNodePlace;
import com.salesforce.lpop.framework.context.Application;
import com.salesforce.lpop.framework.context.PageObjectsFactory;

import org.hamcrest.Matchers;

public class SalesAppHelpers implements ApplicationUtilities {
  /**
   * Protected so subclasses can look up the record type picker through the same factory.
   */
  protected final PageObjectsFactory controller;
  private final Application app;

  public SalesAppHelpers(final PageObjectsFactory controller) {
    this.app = controller.getCurrentApp();
    this.controller = controller;
  }

  protected final Application getApp() {
    return this.app;
  }

  @Override
  public void switchApplication(String appName) {

    GlobalHeader header = getApp().header();
    header.load();

    // Skips the launcher when the header already shows an app equal to appName, e.g. switching to
    // "Sales" while in Sales only logs.
    boolean isAppAlreadySet = header.isApp(Matchers.equalTo(appName));

    if (!isAppAlreadySet) {
      header.log(String.format("Switch to app [%s] via app launcher", appName));

      AppLauncher launcher = header.openAppLauncher();
      launcher.typeInSearchBox(appName);
      launcher.waitForAppTileSearchResults(appName);
      launcher.getAppTileByName(appName).click();
      // Blocks until the header reports the new app, so callers can act on it right after return.
      header.waitApp(Matchers.equalTo(appName));

    } else {
      header.log(String.format("Application already set to [%s]", appName));
    }
  }

  @Override
  public void findAppLauncherItem(String text) {
    final AppLauncher launcher = getApp().header().openAppLauncher();
    launcher.typeInSearchBox(text);
    // Waits for item search results rather than the app tiles that switchApplication waits for.
    launcher.waitForItemsSearchResults(text);
    launcher.getItemTileByName(text).click();
  }

  @Override
  public boolean clickAppNavigation(String label) {
    final AppNavBar navBar = getApp().desktop().getAppNav();

    if (navBar.hasItem(label)) {
      navBar.clickItem(label);

      return true;
    }

    navBar.log(String.format("navigation item [%s] is not visible", label));
    return false;
  }

  @Override
  public ObjectHomePlace navigateToObjectHome(String label) {
        // Falls back to the app launcher only when navigation returns false; either way the object
        // home is then loaded from the current page.
        if (!clickAppNavigation(label)) {
            findAppLauncherItem(label);
        }

    return getApp().load(ObjectHomePlace.class);
    }

  @Override
  public RecordForm openRecordForm(ObjectHomePlace objectHome, String buttonLabel) {

    objectHome.getActions().clickAction(buttonLabel);

    // When no picker is on the page this yields null and the step is skipped; otherwise the picker
    // is confirmed before the form loads.
    RecordTypePicker picker = RecordTypePickerImpl.getPresentTypePicker(controller);

    if(picker != null){
      picker.confirm();
    }

    return getApp().load(DesktopPanelModal.class).getRecordForm();
  }

  @Override
  public void loginViaSetup(final String user) {
    this.getApp().goDirectlyTo(SetupNodePlace.class);

    SetupNodePlace setup = this.getApp().load(SetupNodePlace.class);
    SearchInput search = this.getApp().header().getSearch();

    search.enterSearchText(user);

    // Only a matching search result leads to the login header button; otherwise
    // IllegalArgumentException is thrown before anything is clicked.
    if(search.hasResult(user)){
      search.clickResult(user);

      setup.getAlohaSetup().clickHeaderButton("login");

    } else {
      throw new IllegalArgumentException(String.format("User [%s] doesn't exist in the search results", user));
    }
  }

  @Override
  public void login(String user, String password, String appText) {
    getApp().goDirectlyTo(LoginPage.class).login(user, password);
    switchApplication(appText);
  }

  @Override
  public void login(String user, String password) {
    getApp().goDirectlyTo(LoginPage.class).login(user, password);
  }

  @Override
  public void logout() {
    // Opens the user profile card from its header button and logs out from it.
    getApp()
        .header()
        .clickHeaderButton(UserProfileCard.class, GlobalHeader.HeaderButton.UserProfileCard)
        .logout();
  }
}
