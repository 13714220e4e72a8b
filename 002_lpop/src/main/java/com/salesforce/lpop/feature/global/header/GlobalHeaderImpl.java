/*
 * Drives the global header through elements located by resource keys. A button click given a
 * LabelResource turns the enum constant into a resource name through the static map, resolves that
 * name to display text, and then reuses the string click path. The navigation and console
 * components are created once per instance and cached, while search loads a new child on every
 * call. The app name checks read, wait on or test the text of the app launcher name element.
 */
package com.salesforce.lpop.feature.global.header;

import com.salesforce.lpop.feature.appexperience.AppLauncher;
import com.salesforce.lpop.feature.console.ConsoleNavigation;
import com.salesforce.lpop.feature.global.GlobalNavigation;
import com.salesforce.lpop.feature.search.SearchInputDesktop;
import com.salesforce.lpop.framework.api.LabelResource;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.impl.PageElementImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.hamcrest.Matchers;
import org.openqa.selenium.WebElement;

@PageObject(root = "global.header", isLWC = true)
public class GlobalHeaderImpl extends PageObjectComponentImpl implements GlobalHeader {
    /**
     * Maps each HeaderButton to the resource name its getResourceName returns; the static block
     * gives all five constants an entry, so no lookup returns null.
     */
    private static Map<HeaderButton, String> buttons = new HashMap<>();

    static {
        buttons.put(HeaderButton.USER_PROFILE_CARD, "global.header.user.profile.card");
        buttons.put(HeaderButton.GLOBAL_CREATE, "global.header.global.create");
        buttons.put(HeaderButton.HELP_AND_TRAINING, "global.header.help.training");
        buttons.put(HeaderButton.SETUP, "global.header.setup.gear");
        buttons.put(HeaderButton.NOTIFICATION, "global.header.notification");
    }

    @Find(resource = "global.header.app.launcher.name")
    private PageElement appName;

    @Find(resource = "global.header.dropdown.trigger")
    private PageElement headerButton;

    @Find(resource = "global.header.app.launcher.waffle")
    private PageElement appLauncherWaffle;

    private GlobalNavigation desktop;

    private ConsoleNavigation console;

    @Override
    public void clickButton(String label) {
        log(String.format("Click on the header button with label [%s]", label));
        headerButton.withText(label).click();
    }

    @Override
    public void clickButton(LabelResource action) {
        // Two lookups happen here: the enum supplies a resource name, and getResource turns that
        // name into the label text that clickButton(String) matches against the header dropdown
        // triggers.
        String label = getResource(action.getResourceName());
        clickButton(label);
    }

    @Override
    public GlobalNavigation navigation() {
        // Created on the first call and reused after that, unlike search(), which loads a new
        // child every time.
        if (desktop == null) {
            desktop = loadChild(GlobalNavigation.class);
        }

        return desktop;
    }

    @Override
    public ConsoleNavigation console() {
        if (console == null) {
            console = loadPage(ConsoleNavigation.class);
        }

        return console;
    }

    @Override
    public SearchInputDesktop search() {
        return loadChild(SearchInputDesktop.class);
    }

    @Override
    public AppLauncher openAppLauncher() {
        log("Click the App launcher waffle");
        appLauncherWaffle.click();
        return loadPage(AppLauncher.class);
    }

    @Override
    public String getAppName() {
        return appName.getText();
    }

    @Override
    public void waitApp(String expected) {
        // Waits until the app name text contains expected, so waitApp("Sales") also passes for an
        // app named "Sales Console".
        appName.waitFor(String.format("application name contains [%s]", expected),
                PageElementImpl.condition(we -> we.getText(), Matchers.containsString(expected)));
    }

    @Override
    public boolean isApp(Predicate<String> expected) {
        // waiting on one of the elements should be sufficient
        appName.waitFor("app visibility", WebElement::isDisplayed);
        // The visibility wait runs first so the predicate is applied to a displayed name element
        // rather than one that is not yet shown.
        return appName.is("app name as expected", we -> expected.test(we.getText()));
    }

    public enum HeaderButton implements LabelResource {
        USER_PROFILE_CARD,
        GLOBAL_CREATE,
        HELP_AND_TRAINING,
        SETUP,
        NOTIFICATION;

        @Override
        public String getResourceName() {
            // Reading buttons uses a static field of GlobalHeaderImpl, which forces that class to
            // initialize, so the map is filled before the first lookup.
            return buttons.get(this);
        }
    }

}
