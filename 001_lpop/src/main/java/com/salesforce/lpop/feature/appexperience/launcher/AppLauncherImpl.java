/*
 * Drives the app launcher modal under the "desktop.panel.modal.root" shadow host, using locator
 * resources from this class and DesktopPanelModalImpl. A search types into the input box, and the
 * wait methods then require every app tile or item row to show the search text. App tiles are
 * found by comparing each child's title, while item tiles are found through an exact-title locator
 * built in ItemTileImpl.
 */
package com.salesforce.lpop.feature.appexperience.launcher;

import com.salesforce.lpop.feature.component.button.LightningButton;
import com.salesforce.lpop.feature.component.recordfields.aura.Input;
import com.salesforce.lpop.feature.global.panel.DesktopPanelModalImpl;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matchers;

@ShadowHost(@Locator("desktop.panel.modal.root"))
@WithResources({AppLauncherImpl.class, DesktopPanelModalImpl.class})
public class AppLauncherImpl extends LightningPageObjectImpl implements AppLauncher {

    @Internal(@Locator("app.launcher.search.container"))
    private Input searchInputBox;

    @Internal(@Locator("app.launcher.tile.area"))
    private AppTile appTile;

    // Chains the tile area and app tile locators so each() walks every app tile within the area.
    @Internal({@Locator("app.launcher.tile.area"), @Locator("app.launcher.apps.tile")})
    private PageElement appTiles;

    @Locator("app.launcher.items.list.item")
    private PageElement itemTiles;

    @Internal
    private LightningButton button;

    @Override
    public AppLauncher waitForVisible() {
        // Opening is left to the base load(); returning this lets calls chain.
        load();
        return this;
    }

    @Override
    public void typeInSearchBox(String text) {
        log(String.format("Enter search text [%s] into app launcher search box", text));
        searchInputBox.enterText(text);
    }

    @Override
    public void waitForAppTileSearchResults(String title) {
        log(String.format("all app tiles to have title [%s]", title));
        // each applies the expectation to every matched tile, e.g. a search for "Sales" passes
        // only when every tile's visible text contains "Sales".
        appTiles.each(ExpectationsElement.getVisibleText(Matchers.containsString(title), title));
    }

    @Override
    public void waitForItemsSearchResults(String title) {
        log(String.format("all items have title containing [%s]", title));
        itemTiles.each(ExpectationsElement.getVisibleText(Matchers.containsString(title), title));
    }

    @Override
    public AppTile getAppTileByName(String tileName) {
        // Reads each AppTile child's title and returns the one whose title equals tileName
        // exactly, case-sensitive as String.equals is.
        return findChild(String.format("find app tile with title [%s]", tileName), AppTile.class,
                (AppTile tile) -> tile.getTitle(), (String title) -> tileName.equals(title));
    }

    @Override
    public ItemTile getItemTileByName(String tileName) {
        // Passes EXACT_TITLE as a bootstrap map so ItemTileImpl.initialize builds the exact-title
        // locator; index 0 takes the first match.
        return loadChild(ItemTile.class, 0, ItemTileImpl.ItemTileType.EXACT_TITLE.asMap(tileName));
    }
}
