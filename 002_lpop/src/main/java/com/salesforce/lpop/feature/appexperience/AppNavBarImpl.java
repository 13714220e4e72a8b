/*
 * Implements the navigation bar, whose item actions all build on getItem. getItem searches
 * AppNavBarItem children by label substring and turns a lookup failure into null. clickItem turns
 * that null into an exception, and the typed overload then loads the resulting page. editNavBar
 * clicks the edit button and returns the modal that opens.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.feature.desktop.DesktopPanelModal;
import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import org.openqa.selenium.WebDriverException;

@PageObject(root = "app.nav.bar.root", isLWC = true)
public class AppNavBarImpl extends PageObjectComponentImpl implements AppNavBar {

	@Find(resource = "app.nav.bar.edit.button")
	private PageElement editNavigationButton;

	/* package */ AppNavBarImpl() {
	}

	@Override
	public DesktopPanelModal editNavBar() {
		editNavigationButton.click("click edit navigation bar");
		return loadPage(DesktopPanelModal.class);
	}

	@Override
	public AppNavBarItem getItem(final String name) {
		log(String.format("Get App navigation menu item with text containing [%s]", name));
		try {
			// The test runs against getItemLabel, which is only the first word of the item text.
			// For example, text "Accounts List" gives "Accounts", which the name "Acc" matches.
			return findChild(AppNavBarItem.class, item -> item.getItemLabel().contains(name), false);
		} catch (final WebDriverException e) {
			// not an error as such, simply the item wasn't present on screen
			log(String.format("WARNING: App navigation menu item with text [%s] not found", name));
			// Returning null means callers must check the result. clickItem does, and throws.
			return null;
		}
	}

	@Override
	public void clickItem(final String name) {
		log(String.format("Click App navigation menu item with text containing [%s]", name));
		final AppNavBarItem item = getItem(name);
		if (item == null) {
			throw new IllegalStateException(String.format("Item [%s] not visible", name));
		} else {
			item.click();
		}
	}

	@Override
	public <P extends PageObjectComponent> P clickItem(String name, Class<P> type) {
		clickItem(name);
		// The page is loaded only after the click succeeds. An absent item throws before loadPage
		// runs.
		return loadPage(type);
	}
}
