/*
 * Provides the global navigation inside the desktop navigation shadow root and forwards app
 * launcher and app name requests to a GlobalHeader. That header is resolved once and kept in a
 * field. The parent is used when it is a GlobalHeader; otherwise one is loaded with loadPage. The
 * app navigation bar, by contrast, is loaded anew on each request.
 */
package com.salesforce.lpop.feature.appexperience.desktop;

import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBar;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeader;
import com.salesforce.lpop.feature.appexperience.header.GlobalNav;
import com.salesforce.lpop.feature.appexperience.launcher.AppLauncher;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;

@ShadowHost(@Locator("desktop.navigation.root")) @WithResources(DesktopNavigationImpl.class)
public class GlobalNavImpl extends LightningPageObjectImpl implements GlobalNav {
    /**
     * Cached header, null until getGlobalHeader first runs; after that it is reused for the life
     * of this object.
     */
    private GlobalHeader global;

    private GlobalHeader getGlobalHeader() {
        if (global == null) {
            Object parent = this.getParent();
            if (parent != null && parent instanceof GlobalHeader) {
                global = (GlobalHeader) parent;
            } else {
                global = this.loadPage(GlobalHeader.class);
            }
        }
        return global;
    }

    @Override public AppNavBar getAppNav() {
        return this.loadPage(AppNavBar.class);
    }

    @Override public AppLauncher openAppLauncher() {
        return this.getGlobalHeader().openAppLauncher();
    }

    @Override public String getAppName() {
        return this.getGlobalHeader().getAppName();
    }

    /**
     * Runs load() and returns this, so the call can be chained.
     */
    @Override public GlobalNav waitForVisible() {
        this.load();
        return this;
    }

}
