package com.salesforce.lpop.feature.appexperience.header;

import com.salesforce.lpop.feature.appexperience.desktop.DesktopNavigation;
import com.salesforce.lpop.feature.appexperience.launcher.AppLauncher;
import com.salesforce.lpop.feature.console.ConsoleNavigation;
import com.salesforce.lpop.feature.search.SearchInput;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

import org.hamcrest.Matcher;

/**
 * Represents the global header with its action buttons, app name, app launcher and search input
 */
@Migrated(lpop1 = {"appexperience/Header", "appexperience/GlobalNav"},
    notes = "combines functionality of two LPOP1 classes", by = "jane.doe 12/26/18")
@Ownership(Feature.APP_EXPERIENCE)
public interface GlobalHeader extends LightningPageObject {

    /**
     * Load and get desktop navigation page object
     * @return desktop navigation
     */
    DesktopNavigation desktop();

    /**
     * Load and get console navigation page object
     * @return console app navigation
     */
    ConsoleNavigation console();

    /**
     * Get header search
     * @return search input component from the header
     */
    @Migrated
    SearchInput getSearch();

    /**
     * Click on expected button in the header
     * @param landingPage page object that is expected on landing
     * @param menu button to click
     * @param <T> type of page object
     * @return custom page object
     */
    @Migrated
    <T extends WebComponent> T clickHeaderButton(Class<T> landingPage, HeaderButton menu);

    /**
     * Invoke app launcher popup
     * @return app launcher page object
     */
    AppLauncher openAppLauncher();

    /**
     * Get name of current application based on title in the header
     * @return string value with title of current application
     */
    String getAppName();

    /**
     * Wait app name is expected
     * @param matcher hamcrest matcher expected value
     */
    void waitApp(Matcher<String> matcher);

    /**
     * check app name is expected in non-blocking mode
     * @param matcher hamcrest matcher with expected value
     * @return evaluated result true/false
     */
    boolean isApp(Matcher<String> matcher);

    /**
     * Button type to interact with
     */
    @Migrated
    enum HeaderButton {
        /**
         * Each constant needs a matching entry in GlobalHeaderImpl.getAction. A constant without
         * one makes that lookup return null, and clickHeaderButton then fails on the click. The
         * constant's name() also appears in the click log, for example "Click on [Setup]", so
         * renaming a constant changes the log text.
         */
        UserProfileCard, GlobalCreate, HelpAndTraining, Setup, Notification
    }
}
