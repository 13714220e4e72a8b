/*
 * Error panel page object whose open state is the presence of its root element. open clicks the
 * error icon only when that root is absent. It returns itself, so calls like
 * open().getErrorsList() can chain. Both list readers map each matched element to its text.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.List;

/**
 * Error Panel from navigation header
 * 
 *
 */
@PageObject(root = "panel.error")
public class PageErrorImpl extends PageObjectComponentImpl implements PageError {

	
	@Find(resource = "panel.error.icon")
	private PageElement errorIcon;

	@Find(resource = "panel.error.body")
	private PageElement body;

	@FindAll({ @Find(resource = "panel.error.body"), @Find(resource = "panel.error.generic") })
	private PageElement genericMessage;

	@FindAll({ @Find(resource = "panel.error.body"), @Find(resource = "just.li") })
	private PageElement errorItem;


	// Actions
	@Override
	public void load() {
	}
	
	@Override
	public PageError open() {
		if (isOpen()) {
			log("Error panel already open");
		} else {
			log("Open Error panel");
			errorIcon.click();
		}
		return this;
	}

	@Override
	public List<String> getGenericErrorMessages() {
		// Returns one string for each element matched by the body lookup combined with the generic
		// resource.
		return genericMessage.getList("get generic error messages", we -> we.getText());
	}

	@Override
	public List<String> getErrorsList() {
		return errorItem.getList("get errors", we -> we.getText());
	}

	@Override
	public boolean isOpen() {
		//error panel is open, after click
		return getRootElement().isPresent();
	}

}
