package com.salesforce.lpop.feature.identity;

import com.salesforce.lpop.feature.appexperience.AppLauncherImpl;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

/**
 * Resource names are looked up in AppLauncherImpl's resources.
 */
@PageObject(root = "app.launcher.apps.tile", resources = AppLauncherImpl.class)
public class AppTileImpl extends PageObjectComponentImpl implements AppTile {

    @Override
    public String getTitle() {
        // The title is the full text of the tile's root element.
        return getRootElement().getText();
    }

    @Override
    public String getVisibleDescription() {
        return null;
    }

    @Override
    public String getFullDescription() {
        return null;
    }

    @Override
    public String getLogoUrl() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getLogoAlt() {
        return null;
    }

    @Override
    public boolean getIsImageLoaded() {
        return false;
    }

    @Override
    public boolean getHasDescTooltip() {
        return false;
    }

    @Override
    public Application click() {
        log("Click on app tile");
        getRootElement().click();
        // Returns whatever app the page controller reports as current once the click has happened.
        return getPageController().getCurrentApp();
    }
}
