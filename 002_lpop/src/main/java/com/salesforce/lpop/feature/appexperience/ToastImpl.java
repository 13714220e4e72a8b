/*
 * Implements a toast. It reads the message element's text and clicks the close button, with both
 * elements found through their own resources.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "toast.root")
public class ToastImpl extends PageObjectComponentImpl implements Toast {

	@Find(resource = "toast.message", isRelative = false)
	PageElement toastMessage;

	@Find(resource = "toast.close.button", isRelative = false)
	PageElement closeButton;

	/* package */ ToastImpl() {
	}

	/** {@inheritDoc} */
	@Override
	public String getMessage() {
		// noWait() is chained before the read, and the get call is labelled "get toast message".
		return toastMessage.noWait().get("get toast message", we -> we.getText());
	}

	/** {@inheritDoc} */
	@Override
	public void close() {
		log("Close toast message");
		// Only the click is performed; nothing here waits for the toast to leave the page.
		closeButton.click();
	}
}
