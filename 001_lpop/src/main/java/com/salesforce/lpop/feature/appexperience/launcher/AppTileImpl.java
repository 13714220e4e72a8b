/*
 * App tile whose root element, located by "app.launcher.apps.tile" with AppLauncherImpl's
 * resources, supplies both the title text read by AppLauncherImpl.getAppTileByName and the click
 * target.
 */
package com.salesforce.lpop.feature.appexperience.launcher;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

/**
 * Represents a concrete app tile
 */
@Locator("app.launcher.apps.tile")
@WithResources(AppLauncherImpl.class)
public class AppTileImpl extends LightningPageObjectImpl implements AppTile {

    @Override
    public String getTitle() {
        return getRootPageElement().getText();
    }

    @Override
    public void click() {
        getRootPageElement().click("click app tile");
    }

}
