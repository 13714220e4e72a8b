package com.salesforce.lpop.feature.global;

import com.salesforce.webutils.pageobject.WebComponent;

/**
 * Any System Message on a Desktop Console
 * 
 *
 */
public interface SystemMessageItem extends WebComponent {

	/**
	 * Clicks the action link inside this message item.
	 */
	void clickLink();

}
