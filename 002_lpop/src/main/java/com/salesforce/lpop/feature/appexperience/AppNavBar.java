/*
 * Declares the app navigation bar. Callers can open its edit dialog, look up an item by name, and
 * click an item, optionally loading the page it leads to.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.feature.desktop.DesktopPanelModal;
import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface AppNavBar extends PageObjectComponent {
	DesktopPanelModal editNavBar();

	AppNavBarItem getItem(String name);

	void clickItem(String name);

	<P extends PageObjectComponent> P clickItem(String name, Class<P> type);
}
