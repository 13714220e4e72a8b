/*
 * Reads and acts on the fields and sections of a record view. Each field is found by exact label
 * text in the label list, and that position then picks the matching body or pencil. Sections are
 * matched by exact header text. Clicks inside a body go through a CSS selector, some of which are
 * read from named resources.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.desktop.DesktopPanelModal;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriverException;

@PageObject(root = "record.view.root", resources = { RecordEditActionsImpl.class })
public class RecordViewImpl extends PageObjectComponentImpl implements RecordView {
	

	// Each field locator pairs record.view.item with one part, and the methods below rely on the
	// label, body and pencil lists lining up index for index.
	@FindAll({ @Find(resource = "record.view.item"), @Find(resource = "record.view.item.label") })
	private PageElement fieldLabelElement;
	@FindAll({ @Find(resource = "record.view.item"), @Find(resource = "record.view.item.body") })
	private PageElement fieldBodyElement;
	@FindAll({ @Find(resource = "record.view.item"), @Find(resource = "record.view.item.pencil") })
	private PageElement fieldPencil;
	@Find(resource = "record.view.section")
	private PageElement section;

	/**
	 * The body of the field whose label equals fieldName exactly.
	 */
	private PageElement getBody(String fieldName) {
		return fieldBodyElement.withIndex(fieldLabelElement.getIndexOf(
				String.format("field with label [%s]", fieldName), we -> fieldName.equals(we.getText())));
	}

	private void clickInBody(String fieldName, String selector) {
		// No condition is given. The action finds the first element matching selector inside the
		// body and clicks it, so a body with no such element makes findElement throw
		// NoSuchElementException.
		getBody(fieldName).perform(String.format("click [%s] of field [%s]", selector, fieldName), null,
				we -> we.findElement(By.cssSelector(selector)).click());
	}

	private PageElement getSection(String sectionTitle) {
		// Section header text must equal the title exactly. The header selector is read from the
		// record.view.section.header resource.
		return section.withIndex(section.getIndexOf(String.format("section [%s]", sectionTitle),
				we -> sectionTitle.equals(we.findElement(By.cssSelector(getResource("record.view.section.header"))).getText())));
	}

	RecordViewImpl() {

	}

	@Override
	public boolean hasField(String fieldLabel) {
		// Any WebDriverException during the search counts as the field being absent, so hasField
		// reports false instead of failing.
		try {
            return fieldLabelElement.getIndexOf(
                        String.format("field with label [%s]", fieldLabel),
    					we -> fieldLabel.equals(we.getText())) >= 0;
		}
		catch (WebDriverException e) {
			return false;
		}
	}

	@Override
	public String getTextFieldValue(String fieldLabel) {
		int index =  fieldLabelElement.getIndexOf(
    					String.format("field with label [%s]", fieldLabel),
    					we -> fieldLabel.equals(we.getText()));
		PageElement bodyElement = fieldBodyElement.withIndex(index);
		// Surrounding whitespace is trimmed, so a body reading " Acme " returns Acme.
		return bodyElement.getText().trim();
	}

	@Override
	public String getOwnerLookupFieldValue(String fieldName) {
		return getBody(fieldName).get("owner", we -> we.findElement(By.tagName("a")).getText());
	}

	@Override
	public String getRecordTypeFieldValue(String fieldName) {
		return getTextFieldValue(fieldName);
	}

	@Override
	public void clickField(String fieldName) {
		clickInBody(fieldName, "a");
	}

	@Override
	public boolean isFieldClickable(String fieldName) {
		// A field counts as clickable when its body contains at least one link element.
		// findElements returns an empty list rather than throwing.
		return getBody(fieldName).get("field is a link", we -> !we.findElements(By.tagName("a")).isEmpty());
	}

	@Override
	public DesktopPanelModal clickChangeOwner(String ownerField) {
		clickInBody(ownerField, getResource("record.view.change.owner"));
		return loadPage(DesktopPanelModal.class);
	}

	@Override
	public RecordHomePlace navigateThroughLookup(String fieldName, String destinationPlace) {
		log(String.format("navigate through [%s] to [%s]", fieldName, destinationPlace));
		clickField(fieldName);
		// destinationPlace appears only in the log line. The result is always loaded as a
		// RecordHomePlace.
		return loadPage(RecordHomePlace.class);
	}

	@Override
	public DesktopPanelModal changeRecordType(String recordTypeField) {
		clickInBody(recordTypeField, getResource("record.view.change.record.type"));
		return loadPage(DesktopPanelModal.class);
	}

	@Override
	public boolean isChangeRecordTypeButtonPresent(String recordTypeField) {
		String button = getResource("record.view.change.record.type");
		// Uses findElements, so a missing button gives false rather than an exception.
		return getBody(recordTypeField).get("change record type button", we -> !we.findElements(By.cssSelector(button)).isEmpty());
	}

	@Override
	public boolean hasFocusOnFieldsPencil(String fieldLabel) {
		int index = fieldLabelElement.getIndexOf(String.format("field with label [%s]", fieldLabel), we -> fieldLabel.equals(we.getText()));
		return fieldPencil.withIndex(index).is("pencil focused", we -> we.equals(getDriver().switchTo().activeElement()));
	}

	@Override
	public void toggleSectionCollapsedState(String sectionTitle) {
		getSection(sectionTitle).perform("toggle section " + sectionTitle, null,
				we -> we.findElement(By.cssSelector(getResource("record.view.section.header"))).click());
	}

    @Override
    public boolean isSectionCollapsed(String sectionTitle) {
		// Only the exact string false counts as collapsed. A missing attribute or a value of true
		// gives false.
		return "false".equals(getSection(sectionTitle).getAttribute("aria-expanded"));
	}

    @Override
    public void toggleInlineEdit(String fieldName) {
		int index = fieldLabelElement.getIndexOf(String.format("field with label [%s]", fieldName), we -> fieldName.equals(we.getText()));
		// Clicks the pencil at the same position as the matched label.
		fieldPencil.withIndex(index).click("toggle inline edit of " + fieldName);
	}

}
