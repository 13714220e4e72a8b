package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Any System Message on an Application page
 * 
 *
 */
public interface SystemMessage extends PageObjectComponent {

	/**
	 * Implementations load the message item, click its link, and return this message for chaining.
	 */
	SystemMessage getSystemMessageItem(String linkString);

	/**
	 * level
	 */
	String getLevel();

	/**
	 * id
	 */
	String getId();

	/**
	 * body
	 */
	String getMessage();

	/**
	 * Href Link Text
	 */
	String getLinkText();

	/**
	 * Href Link Destination
	 */
	String getLinkDestination();

	boolean isDismissible();

	void dismiss();

	void clickLink();

	void waitForSystemMessageItemToDisappear();

}
