/*
 * Declares one navigation bar item: its label in short and full form, focus and click actions, and
 * selecting an entry from its dropdown.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface AppNavBarItem extends PageObjectComponent {
	void clickDropdownItem(final String itemLabel);

	void focus();

	String getItemLabel();

	String getItemLabelFullText();

	void click();

	<T extends PageObjectComponent> T click(Class<T> type);
}
