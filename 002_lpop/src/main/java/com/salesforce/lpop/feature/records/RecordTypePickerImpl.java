/*
 * Picks a record type from a two-column list, with radio buttons in the left column and type names
 * in the right. Name-based methods first find a position in the right column, then act on that
 * entry or its radio button. The footer buttons confirm or cancel the choice.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.List;

import org.openqa.selenium.WebElement;

@PageObject(root = "record.type.root")
public class RecordTypePickerImpl extends PageObjectComponentImpl implements RecordTypePicker {

    /**
     * Combines the footer locator, marked not relative, with a plain button locator. cancel clicks
     * the unindexed element and confirm clicks the one at index 1.
     */
    @FindAll({
	    @Find(resource = "force.actions.change.record.type.footer", isRelative = false),
	    @Find(resource = "just.button") })
    private PageElement forceChangeRecordTypeButton;

    @Find(resource = "record.type.left.column")
    private PageElement recordTypeRadioButton;

    @Find(resource = "record.type.right.column")
    private PageElement recordType;
    @Find(resource = "record.type.select.message")
    private PageElement selectMessage;

    @Override
    public void selectRecordType(int index) {
	log("select record type #" + index);
	recordTypeRadioButton.withIndex(index).click();

    }

    @Override
    public void selectRecordType(String name) {
	// Name matching is by substring, so a name of Sales also matches a type whose text is Sales
	// Lead.
	recordType.perform("select record type " + name, we -> we.getText().contains(name), we -> we.click());
    }

    @Override
    public String getRecordTypeSelectMessage() {
	return selectMessage.getText();
    }

    @Override
    public List<String> getRecordTypesList() {
	return recordType.getList("record types", we -> we.getText());
    }

    @Override
    public int getRecordTypeCount() {
	return recordType.getQuantity();
    }

    @Override
    public boolean isRecordTypeSelected(String recordType) {
	// The radio button in the left column sits at the index of the type in the right column.
	int index = this.recordType.getIndexOf("record type " + recordType, we -> we.getText().contains(recordType));
	// The && short-circuits, so a type that is not found yields false without any radio button
	// being touched.
	return index >= 0 && recordTypeRadioButton.withIndex(index).is("record type selected", WebElement::isSelected);
    }

    @Override
    public void confirm() {
	forceChangeRecordTypeButton.withIndex(1).click("confirm selected record type");

    }

    @Override
    public void cancel() {
	forceChangeRecordTypeButton.click("cancel picking record type");
    }



}
