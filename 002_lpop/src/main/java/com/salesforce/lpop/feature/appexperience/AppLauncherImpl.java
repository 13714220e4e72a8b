/*
 * Implements the app launcher inside the desktop panel modal, which is why both classes are listed
 * as resources. Search text goes through the scoped input component. App tile lookups all narrow
 * down to getAppTile, which finds a child AppTile by predicate. Item tiles are loaded as children.
 * When a name is passed, it travels as a root-selector bootstrap parameter, and ItemTileImpl.init
 * reacts to it.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.feature.component.fields.Input;
import com.salesforce.lpop.feature.desktop.DesktopPanelModalImpl;
import com.salesforce.lpop.feature.identity.AppTile;
import com.salesforce.lpop.framework.impl.BootstrapParameter;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.function.Predicate;

@PageObject(isLWC = true, root = "desktop.panel.modal.root", resources = { DesktopPanelModalImpl.class, AppLauncherImpl.class })
public class AppLauncherImpl extends PageObjectComponentImpl implements AppLauncher {

	// Both fields chain the items-list resource with a per-item resource. One targets whole items
	// and the other targets their titles.
	@FindAll({ @Find(resource = "app.launcher.items.list"), @Find(resource = "app.launcher.items.list.item") })
	private PageElement foundItemsByIndex;

	@FindAll({ @Find(resource = "app.launcher.items.list"), @Find(resource = "app.launcher.items.list.item.title") })
	private PageElement foundItemsByTitle;

	@Find(resource = "lightning.icon")
	private PageElement allItemTilesToggle;

	// The Input component is scoped to the search container, so enterText acts on that container's
	// field only.
	@Component(scope = @Find(resource = "app.launcher.search.container"))
	private Input searchInputBox;

	@Component(scope = @Find(resource = "app.launcher.tile.area"))
	private AppTile appTile;

	/* package */ AppLauncherImpl() {
	}

	@Override
	public void toggleAllItemTiles() {
		allItemTilesToggle.click();
	}

	@Override
	public AppLauncher search(String text) {
		log(String.format("Enter search text [%s] into the search box", text));
		searchInputBox.enterText(text);
		return this;
	}

	@Override
	public AppTile getAppTile(final Predicate<AppTile> condition) {
		// All app tile lookups end here. The predicate is tested against candidate AppTile
		// children.
		return findChild(AppTile.class, condition, false);
	}

	@Override
	public AppTile getAppTileByName(final String tileName) {
		// Matches by substring, so "Sales" matches a tile titled "Sales Console". If several tiles
		// contain the text, which one is returned is up to findChild.
		return getAppTile(tile -> tile.getTitle().contains(tileName));
	}

	@Override
	public AppTile getAppTileByName(final Predicate<String> tileNameCondition) {
		return getAppTile(tile -> tileNameCondition.test(tile.getTitle()));
	}

	@Override
	public ItemTile getItem(final String tileName) {
		// Having ROOT_SELECTOR_PARAMETER in the map makes ItemTileImpl.init set its root selector
		// to the item-title resource instead of running the default init.
		return loadChild(ItemTile.class, BootstrapParameter.ROOT_SELECTOR_PARAMETER.toMap(tileName));
	}

	@Override
	public ItemTile getItem() {
		// With no bootstrap parameters, ItemTileImpl.init falls through to super.init, so the tile
		// uses its annotated "app.launcher.item" root.
		return loadChild(ItemTile.class);
	}
}
