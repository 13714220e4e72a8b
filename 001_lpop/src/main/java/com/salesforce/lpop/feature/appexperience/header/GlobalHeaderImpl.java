/*
 * Drives the header inside the "global.header" shadow host. The action buttons are declared
 * external to that host and are reached through an enum-keyed map; clicking one loads the page
 * type the caller names. The app name element backs the read, wait and check methods. Desktop and
 * console navigation objects are created on first request and kept in fields, so later calls
 * return the same instances.
 */
package com.salesforce.lpop.feature.appexperience.header;

import com.salesforce.lpop.feature.appexperience.desktop.DesktopNavigation;
import com.salesforce.lpop.feature.appexperience.launcher.AppLauncher;
import com.salesforce.lpop.feature.console.ConsoleNavigation;
import com.salesforce.lpop.feature.search.SearchInput;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.HashMap;
import java.util.Map;

import org.hamcrest.Matcher;

/**
 * Global header with action buttons, an app name and search input
 */
@ShadowHost(@Locator("global.header"))
public class GlobalHeaderImpl extends LightningPageObjectImpl implements GlobalHeader {

    /**
     * Filled lazily by getAction with one entry per HeaderButton constant; any constant without a
     * put below would look up as null.
     */
    private Map<HeaderButton, PageElement> buttons = new HashMap<>();

    @External(@Locator("global.header.user.profile.card"))
    private PageElement userProfile;
    @External(@Locator("global.header.global.create"))
    private PageElement globalCreate;
    @External(@Locator("global.header.help.training"))
    private PageElement helpTraining;
    @External(@Locator("global.header.setup.gear"))
    private PageElement setup;
    @External(@Locator("global.header.notification"))
    private PageElement notification;
    @Locator("global.header.app.launcher.name")
    private PageElement appName;
    /**
     * Two chained locators: the first is flagged as a shadow host, and the second, the button, is
     * resolved under it.
     */
    @Internal({@Locator(value = "global.header.app.launcher.waffle", shadowHost = true), @Locator("html.button")})
    private PageElement appLauncherWaffle;
    @Internal
    private SearchInput searchInput;
    private DesktopNavigation desktop;
    private ConsoleNavigation console;

    /**
     * get header button by type (the map is filled on first use)
     * @param headerButtonType header button type
     * @return corresponding button element from the header
     */
    private PageElement getAction(HeaderButton headerButtonType) {
        // The puts run only while the map is empty, so they happen on the first lookup only; all
        // five constants are covered, so any non-null type finds its element.
        if (buttons.isEmpty()) {
            buttons.put(HeaderButton.UserProfileCard, userProfile);
            buttons.put(HeaderButton.GlobalCreate, globalCreate);
            buttons.put(HeaderButton.HelpAndTraining, helpTraining);
            buttons.put(HeaderButton.Setup, setup);
            buttons.put(HeaderButton.Notification, notification);
        }
        return buttons.get(headerButtonType);
    }

    @Override
    public <T extends WebComponent> T clickHeaderButton(Class<T> landingPage, HeaderButton menu) {
        // The click message embeds the constant name, e.g. "Click on [Setup]" for
        // HeaderButton.Setup; landingPage is then loaded as the result, so the caller decides
        // which page object comes back.
        getAction(menu).click(String.format("Click on [%s]", menu.name()));
        return loadPage(landingPage);
    }

    @Override
    public SearchInput getSearch() {
        return searchInput;
    }

    @Override
    public AppLauncher openAppLauncher() {
        appLauncherWaffle.click("click the App launcher waffle");
        return loadPage(AppLauncher.class);
    }

    @Override
    public String getAppName() {
        return appName.getText();
    }

    @Override
    public void waitApp(Matcher<String> matcher) {
        appName.wait("application name as expected", ExpectationsElement.getText(matcher));
    }

    @Override
    public boolean isApp(Matcher<String> matcher) {
        // The blocking part is this visibility wait; the text comparison is then made with is, and
        // its boolean becomes the result instead of waiting for a match.
        appName.wait("app name is visible", ExpectationsElement.displayed(true));
        return appName.is("", ExpectationsElement.getText(matcher));
    }

    @Override
    public DesktopNavigation desktop() {
        // Loaded on the first call as the first child (index 0) of the header; only this null
        // check decides, so the cached instance is returned from then on.
        if (desktop == null) {
            desktop = loadChild(DesktopNavigation.class, 0);
        }
        return desktop;
    }

    @Override
    public ConsoleNavigation console() {
        if (console == null) {
            // Unlike desktop, console navigation is loaded as a page rather than a header child,
            // then cached the same way.
            console = loadPage(ConsoleNavigation.class);
        }
        return console;
    }
}
