/*
 * Declares the app launcher component. Callers can search it, toggle its all-items tiles, and look
 * up app tiles by title text or predicate, or item tiles with or without a text.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.feature.identity.AppTile;
import com.salesforce.lpop.framework.api.PageObjectComponent;

import java.util.function.Predicate;

public interface AppLauncher extends PageObjectComponent {
	void toggleAllItemTiles();

	AppLauncher search(String text);

	AppTile getAppTileByName(String title);

	AppTile getAppTileByName(Predicate<String> titleCondition);

	AppTile getAppTile(Predicate<AppTile> condition);

	ItemTile getItem(String text);

	ItemTile getItem();
}
