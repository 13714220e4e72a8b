/*
 * Contract for the global header page object: it hands out the navigation, console and search
 * components, clicks header buttons by literal or resource-resolved label, opens the app launcher
 * and reads, waits on or tests the current app name.
 */
package com.salesforce.lpop.feature.global.header;

import com.salesforce.lpop.feature.appexperience.AppLauncher;
import com.salesforce.lpop.feature.console.ConsoleNavigation;
import com.salesforce.lpop.feature.global.GlobalNavigation;
import com.salesforce.lpop.feature.search.SearchInputDesktop;
import com.salesforce.lpop.framework.api.LabelResource;
import com.salesforce.lpop.framework.api.PageObjectComponent;

import java.util.function.Predicate;

public interface GlobalHeader extends PageObjectComponent {
    GlobalNavigation navigation();

    ConsoleNavigation console();

    SearchInputDesktop search();

    void clickButton(String label);

    void clickButton(LabelResource action);

    AppLauncher openAppLauncher();

    String getAppName();

    void waitApp(String expected);

    boolean isApp(Predicate<String> expected);

}
