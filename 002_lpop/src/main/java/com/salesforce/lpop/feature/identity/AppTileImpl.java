/*
 * Reads one app launcher tile through its root element plus description and logo sub-elements. The
 * title and id come from the root, the logo data comes from the logo's attributes, and the tooltip
 * check reuses the full description.
 */
package com.salesforce.lpop.feature.identity;

import com.salesforce.lpop.feature.appexperience.AppLauncherImpl;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import org.openqa.selenium.JavascriptExecutor;

@PageObject(root = "app.launcher.apps.tile", resources = AppLauncherImpl.class)
public class AppTileImpl extends PageObjectComponentImpl implements AppTile {

    @Find(resource = "app.launcher.apps.tile.description")
    private PageElement description;

    @Find(resource = "app.launcher.apps.tile.logo")
    private PageElement logo;


    @Override
    public String getTitle() {
        return getRootElement().getText();
    }

    @Override
    public String getVisibleDescription() {
        // A tile with no description element returns an empty string rather than failing on a
        // missing element, and getFullDescription does the same.
        return description.isPresent() ? description.getText() : "";
    }

    @Override
    public String getFullDescription() {
        return description.isPresent() ? description.getAttribute("title") : "";
    }

    @Override
    public String getLogoUrl() {
        return logo.getAttribute("src");
    }

    @Override
    public String getId() {
        return getRootElement().getAttribute("id");
    }

    @Override
    public String getLogoAlt() {
        return logo.getAttribute("alt");
    }

    @Override
    public boolean getIsImageLoaded() {
        // In the browser, complete is true for both finished and broken images, so naturalWidth >
        // 0 is what separates a rendered image from a failed one.
        return logo.get("image loaded", we -> (Boolean) ((JavascriptExecutor) getDriver())
                .executeScript("return arguments[0].complete && arguments[0].naturalWidth > 0;", we));
    }

    @Override
    public boolean getHasDescTooltip() {
        String tooltip = getFullDescription();
        // True only for a non-empty title attribute; an absent description gives "" and so returns
        // false.
        return tooltip != null && !tooltip.isEmpty();
    }

    @Override
    public Application click() {
        log("Click on app tile");
        getRootElement().click();
        // Returns whichever application the page controller reports as current after the click.
        return getPageController().getCurrentApp();
    }
}
