/*
 * Page object for the desktop panel rooted at desktop.panel.root. It holds the panel footer and a
 * close button. The package-private constructor leaves creation to the Spring configuration.
 */
package com.salesforce.lpop.feature.desktop;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

/**
 * Modal pane from Desktop Test Console
 * 
 *
 */
@PageObject(root = "desktop.panel.root")
public class DesktopPanelImpl extends PageObjectComponentImpl implements DesktopPanel {
	
	@Find(resource = "desktop.panel.footer")
	private PageElement footer;

	/**
	 * Unlike the footer, this lookup sets isRelative to false.
	 */
	@Find(resource = "salesforce.close.button", isRelative = false)
	private PageElement closeButton;
	
	DesktopPanelImpl () {
	}

	
	
}
