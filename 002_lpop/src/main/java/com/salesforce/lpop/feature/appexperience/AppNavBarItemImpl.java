/*
 * Implements a navigation bar item, reading and acting on its root element. getItemLabel cuts the
 * full text down to its first word with split. AppNavBarImpl matches on that label.
 * clickDropdownItem has to expand the trigger before it can pick an entry from the menu.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.Objects;

@PageObject(root = "app.nav.bar.item", resources = AppNavBarImpl.class)
public class AppNavBarItemImpl extends PageObjectComponentImpl implements AppNavBarItem {

	@Find(resource = "app.nav.bar.item.dropdown")
	private PageElement dropdownTrigger;

	@Find(resource = "app.nav.bar.item.dropdown.item")
	private PageElement dropdownItem;

	/* package */ AppNavBarItemImpl() {
	}

	/**
	 * splits by spaces and return first
	 */
	private static String split(final String val) {
		// Null or empty text yields "" rather than failing.
		if (Objects.nonNull(val) && !val.isEmpty()) {
			// Splits on runs of whitespace: "Home  Page" gives "Home". Text that starts with
			// whitespace gives an empty first element, so the result is "".
			return val.split("\\s+")[0];
		}
		return "";
	}

	@Override
	public void clickDropdownItem(final String itemLabel) {
		// The menu must be expanded before its entries can be clicked.
		dropdownTrigger.click("click dropdown trigger to expand menu");
		// The entry search is scoped to the trigger. The first lambda selects the entry whose text
		// contains itemLabel, and the second clicks it.
		dropdownItem.inScopeOf(dropdownTrigger).perform(String.format("click on item containing text [%s]", itemLabel),
				we -> we.getText().contains(itemLabel), we -> we.click());
	}

	@Override
	public void focus() {
		getRootElement().focus();
	}

	@Override
	public String getItemLabel() {
		// label is the first word of the full text
		return split(getItemLabelFullText());
	}

	@Override
	public String getItemLabelFullText() {
		return getRootElement().getText();
	}

	@Override
	public void click() {
		getRootElement().click();
	}

	@Override
	public <T extends PageObjectComponent> T click(final Class<T> type) {
		// The click comes first, then the target page of the given type is loaded.
		click();
		return loadPage(type);
	}

}
