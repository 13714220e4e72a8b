package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "force.actions.root")
public class ForceActionsImpl extends PageObjectComponentImpl implements ForceActions {

	@Find(resource = "force.actions.link.text")
	private PageElement quickAction;

	@Find(resource = "force.actions.dropdown.trigger")
	private PageElement actionTrigger;

	/**
	 * isRelative false: looked up from the page rather than under this component's root.
	 */
	@Find(resource = "force.actions.overflow.menu.root", isRelative = false)
	private PageElement overflowMenu;

	@FindAll({ @Find(resource = "force.actions.overflow.menu.root", isRelative = false),
			@Find(resource = "force.actions.overflow.menu.item") })
	private PageElement overflowMenuItem;

	/* package */ ForceActionsImpl() {
	}

	/**
	 * Returns action element for given label
	 * 
	 * @param label text of the quick action
	 * @return the quick action element with that text
	 * 
	 * @see #click(String)
	 */
	private PageElement action(final String label) {
		return quickAction.withText(label);
	}

	@Override
	public void click(final String label) {
		final PageElement action = action(label);

		if (!action.isPresent()) {
			// lookup returning no result means we need to expand the menu and use an overflow option
			open();
			// This method never calls close() afterwards.
			overflowMenuItem.withText(label).click("click overflow menu item " + label);
		} else {
			// bring the action into focus before clicking it
			action.focus();
			action.click("click quick action " + label);
		}
	}

	@Override
	public <T extends PageObjectComponent> T click(final String actionLabel, final Class<T> type) {
		click(actionLabel);
		return loadPage(type);
	}

	@Override
	public void open() {
		log("Expand dropdown menu");
		actionTrigger.click();

		// Blocks until displayed so callers can select an item straight away.
		overflowMenu.waitFor("drop down menu to be expanded", we -> we.isDisplayed());
	}

	@Override
	public void close() {
		// Clicks the same trigger as open(); call it only after open().
		actionTrigger.click();
		// Collapsed means the menu is gone from the page.
		waitUntil("Dropdown menu did not collapse", overflowMenu, menu -> !menu.isPresent());
	}

}
