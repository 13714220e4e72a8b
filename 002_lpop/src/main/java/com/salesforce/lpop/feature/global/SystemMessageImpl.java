package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

/**
 * Any System Message on an Application page
 * 
 *
 */
@PageObject(root = "system.message.root")
public class SystemMessageImpl extends PageObjectComponentImpl implements SystemMessage {
	/**
	 * Holds the item from the last getSystemMessageItem call. It is null until that call.
	 */
	private SystemMessageItem item;

	@Override
	public SystemMessage getSystemMessageItem(String linkString) {
		log("Click the link on the system message item with id " + linkString);
		item = loadChild(SystemMessageItemImpl.class);
		// The click happens on the item. The caller gets back this message, not the item.
		item.clickLink();
		return this;
	}

	@Override
	public String getLevel() {
		return null;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String getMessage() {
		return null;
	}

	@Override
	public String getLinkText() {
		return null;
	}

	@Override
	public String getLinkDestination() {
		return null;
	}

	@Override
	public boolean isDismissible() {
		return false;
	}

	@Override
	public void dismiss() {
	}

	@Override
	public void clickLink() {
	}

	@Override
	public void waitForSystemMessageItemToDisappear() {
	}
}
