/*
 * Child component for one system message item, rooted at system.message.item.root, with
 * SystemMessageImpl listed in its resources attribute. clickLink logs, then clicks the item's
 * action link; SystemMessageImpl.getSystemMessageItem invokes it after loading this child.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

/**
 * Any System Message on a Desktop Console
 * 
 *
 */
@PageObject(root = "system.message.item.root", resources = { SystemMessageImpl.class })
public class SystemMessageItemImpl extends PageObjectComponentImpl implements SystemMessageItem {

	@Find(resource = "system.message.action.link")
	private PageElement systemMessageLink;

	@Override
	public void clickLink() {
		log("Click the link on the system message item");
		systemMessageLink.click();
	}

}
