/*
 * Page object for system messages rooted at system.message.root. The readers query parts of the
 * message item. Level and id come from attributes on the item root. Message and link text come
 * from child elements, and the destination comes from the link's href. getSystemMessageItem loads
 * a SystemMessageItem child, clicks its link and returns this so calls can chain.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

/**
 * Any System Message on an Application page
 * 
 *
 */
@PageObject(root = "system.message.root")
public class SystemMessageImpl extends PageObjectComponentImpl implements SystemMessage {
	/**
	 * Holds the child loaded by the latest getSystemMessageItem call; it is null until that method
	 * runs.
	 */
	private SystemMessageItem item;

	@Find(resource = "system.message.item.root")
	private PageElement itemRoot;

	@FindAll({ @Find(resource = "system.message.item.root"), @Find(resource = "system.message.text") })
	private PageElement text;

	@FindAll({ @Find(resource = "system.message.item.root"), @Find(resource = "system.message.action.link") })
	private PageElement link;

	@FindAll({ @Find(resource = "system.message.item.root"), @Find(resource = "system.message.dismiss") })
	private PageElement dismissButton;

	@Override
	public SystemMessage getSystemMessageItem(String linkString) {
		log("Click the link on the system message item with id " + linkString);
		item = loadChild(SystemMessageItem.class);
		item.clickLink();
		return this;
	}

	@Override
	public String getLevel() {
		return itemRoot.getAttribute("data-level");
	}

	@Override
	public String getId() {
		return itemRoot.getAttribute("id");
	}

	@Override
	public String getMessage() {
		return text.getText();
	}

	@Override
	public String getLinkText() {
		return link.getText();
	}

	@Override
	public String getLinkDestination() {
		return link.getAttribute("href");
	}

	@Override
	public boolean isDismissible() {
		// The presence of the dismiss button decides whether the message is dismissible, so a
		// message without one reports false.
		return dismissButton.isPresent();
	}

	@Override
	public void dismiss() {
		dismissButton.click("dismiss system message");
	}

	@Override
	public void clickLink() {
		link.click("click system message link");
	}

	@Override
	public void waitForSystemMessageItemToDisappear() {
		// Waits until the predicate finds itemRoot no longer present; the first argument describes
		// the failure if the item stays.
		waitUntil("System message item is still shown", itemRoot, root -> !root.isPresent());
	}
}
