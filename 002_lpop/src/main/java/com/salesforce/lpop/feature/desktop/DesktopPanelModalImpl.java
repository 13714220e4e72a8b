/*
 * Implements the modal pane as a page object rooted at desktop.panel.modal.root. Footer actions
 * use two combined lookups, one narrowed by index and one by text. getBody loads a child component
 * with this modal set as its parent. asAddProducts and asEditProducts load the same
 * DesktopPanelModal type again, but swap its root selector for the resource key held by a
 * PanelContent constant, so the returned object targets the add or edit content instead of this
 * modal's default root.
 */
package com.salesforce.lpop.feature.desktop;

import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.lpop.framework.impl.BootstrapParameter;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.pageobject.WebComponent;

/**
 * Modal pane from Desktop Test Console
 * 
 *
 */
@PageObject(root = "desktop.panel.modal.root")
public class DesktopPanelModalImpl extends PageObjectComponentImpl implements DesktopPanelModal {

	@FindAll({
        @Find(resource = "desktop.panel.modal.footer"),
        @Find(resource = "just.button")
    })
	private PageElement footerButton;

	@FindAll({
        @Find(resource = "desktop.panel.modal.footer"),
        @Find(resource = "just.button.with.same.title")
    })
	private PageElement footerButtonWithText;

	@Find(resource = "desktop.panel.modal.header")
	private PageElement header;

	@Find(resource = "desktop.panel.modal.body")
	private PageElement body;

	DesktopPanelModalImpl () {
	}

	//access child elements

	@Override
	public <T extends WebComponent> T getBody(Class<T> childType) {
		return loadChild(childType, setParent());
	}

	// Actions
	@Override
	public void clickFooterButton(int index) {
		log("Click on button #"+index);
		// withIndex narrows the combined footer-and-button lookup to one match before clicking;
		// submitFooterButton below does the same but submits instead.
		footerButton.withIndex(index).click();
	}

	@Override
	public void submitFooterButton(int index) {
		log("Submit form using footer button #"+index);
		footerButton.withIndex(index).submit();
	}
	
	@Override
	public void clickButton(String label) {
		footerButtonWithText
			.withText(label)
			.click(String.format("click actions button with text [%s]", label));
	}
	
	//children
	@Override
	public PageObjectComponent asAddProducts() {
		return get(PanelContent.ADD_PRODUCTS);
	}
	
	@Override
	public PageObjectComponent asEditProducts() {
		return get(PanelContent.EDIT_PRODUCTS);
	}

	/**
	 * Example: get(ADD_PRODUCTS) resolves desktop.panel.modal.multi.add.lvm.root through
	 * getResource, wraps it as a ROOT_SELECTOR_STRING map and hands that map to loadPage.
	 */
	private PageObjectComponent get(PanelContent type) {
		return loadPage(DesktopPanelModal.class, BootstrapParameter.ROOT_SELECTOR_STRING.toMap(getResource(type.resource)));
	}
	
	enum PanelContent {
		ADD_PRODUCTS("desktop.panel.modal.multi.add.lvm.root"),
		EDIT_PRODUCTS("desktop.panel.modal.multi.edit.root");
		
		String resource;
		
		PanelContent(String resource) {
			this.resource = resource;
		}
	}
	
}
