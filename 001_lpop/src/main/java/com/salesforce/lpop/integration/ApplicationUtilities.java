package com.salesforce.lpop.integration;

import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.framework.markers.Unchecked;

/** Interface to provide generic utility methods when interacting with the app */
public interface ApplicationUtilities {

  /**
   * Navigates to object home page through the app navigation (nav bar or console menu) container or
   * thru the app launcher if target item is not in the container,
   *
   * @param label the label of the target navigation item
   * @return ObjectHomePage component with current selected content
   */
  ObjectHomePlace navigateToObjectHome(String label);

  /**
   * Clicks thru the application navigation bar for desktop or console menu depending on the app
   * being used. Returns true if application navigation item is found and clicked otherwise false
   *
   * @param label - the name of the target menu item
   * @return true if application navigation item is found and clicked otherwise false
   */
  boolean clickAppNavigation(String label);

  /**
   * Open the app menu, types text in search box and clicks the matching item
   *
   * @param text the text of the app/tab to search for
   */
  void findAppLauncherItem(String text);

  /**
   * Opens record form by clicking create button and skipping record type picker if it is present
   *
   * @param objectHome the object home place where to click create button
   * @param buttonLabel the label of action to create new record
   * @return record form object
   */
  RecordForm openRecordForm(ObjectHomePlace objectHome, String buttonLabel);

  /**
   * Switch to a named application via the app Launcher (Sales app or Service Console)
   *
   * @param appName the name of the application to be switched to
   */
  void switchApplication(String appName);

  /**
   * Navigate to the setup page and log to the user account
   *
   * @param user name of the user
   */
  @Unchecked
  void loginViaSetup(String user);

  /**
   * Logins explicitly through the login page and switches to the required application
   *
   * @param user name of the user
   * @param password of the user
   * @param appName name of the application to navigate to
   */
  void login(String user, String password, String appName);

  /**
   * Logins explicitly through the login page
   *
   * @param user name of the user
   * @param password of the user
   */
  void login(String user, String password);

  /**
   * Logs out the current user
   */
  void logout();
}
