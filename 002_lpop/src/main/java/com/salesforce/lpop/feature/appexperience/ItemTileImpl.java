/*
 * Implements an item tile whose title and click both act on its root element. The root element
 * depends on how the tile was loaded, which init decides.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.lpop.framework.impl.BootstrapParameter;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

import java.util.Map;

@PageObject(root = "app.launcher.item", resources = AppLauncherImpl.class)
public class ItemTileImpl extends PageObjectComponentImpl implements ItemTile {

	@Override
	protected void init(final Map<Object, Object> bootstrap, final int parentBorder, final PageObject pageObject) {
		// Only the key's presence is checked. When it is present, the root selector becomes the
		// item-title resource and super.init is skipped.
		if (bootstrap.containsKey(BootstrapParameter.ROOT_SELECTOR_PARAMETER)) {
			BootstrapParameter.ROOT_SELECTOR_STRING.setValue(bootstrap,
					getResource("app.launcher.items.list.item.title"));
		} else {
			// The default path, used by AppLauncher.getItem() with no arguments.
			super.init(bootstrap, parentBorder, pageObject);
		}
	}

	@Override
	public String getTitle() {
		return getRootElement().getText();
	}

	@Override
	public <P extends PageObjectComponent> P click(final Class<P> clazz) {
		// The string is the log label for the click. The target page is loaded right after.
		getRootElement().click("click first item");
		return loadPage(clazz);
	}
}
