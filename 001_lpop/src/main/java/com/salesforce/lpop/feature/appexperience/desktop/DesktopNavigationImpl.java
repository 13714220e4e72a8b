/*
 * Implements the deprecated desktop navigation calls by delegating to an AppNavBar. getAppNav
 * loads that bar through loadPage on every call, and nothing is cached. clickItem clicks the bar
 * item and then loads the requested page type with the given parameters. getGlobalNav likewise
 * loads a GlobalNav on each call.
 */
package com.salesforce.lpop.feature.appexperience.desktop;

import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBar;
import com.salesforce.lpop.feature.appexperience.header.GlobalNav;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

import java.util.Map;

@Locator("desktop.navigation.root")
public class DesktopNavigationImpl extends LightningPageObjectImpl implements DesktopNavigation {

    @Override
    public GlobalNav getGlobalNav() {
        return loadPage(GlobalNav.class);
    }

    @Override
    public AppNavBar getAppNav() {
        return loadPage(AppNavBar.class);
    }

    @Override
    public <P extends WebComponent> P clickItem(String item, Class<P> clazz, Map<Object, Object>... params) {
        getAppNav().clickItem(item);
        return loadPage(clazz, params);
    }

    @Override
    public boolean hasItem(String itemLabel) {
        return getAppNav().hasItem(itemLabel);
    }

}
