/*
 * Contract for the modal pane: click or submit footer buttons by index, click a button by label,
 * load a typed body child, or re-root as add or edit products content.
 */
package com.salesforce.lpop.feature.desktop;

import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.webutils.pageobject.WebComponent;

/**
 * Modal pane from Desktop Test Console
 * 
 *
 */
public interface DesktopPanelModal extends PageObjectComponent {

	void clickFooterButton(int index);

	void submitFooterButton(int index);

	void clickButton(String label);
	
	<T extends WebComponent> T getBody(Class<T> childType);

	PageObjectComponent asAddProducts();

	PageObjectComponent asEditProducts();
	
}
