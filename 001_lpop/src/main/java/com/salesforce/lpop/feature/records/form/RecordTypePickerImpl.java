/*
 * Drives the page for choosing which record type to create. The left column holds radio buttons
 * and the right column the type labels, at matching positions. A type can be selected by position
 * through the radio buttons or by label text through the right column. A static helper returns the
 * picker only while it is displayed.
 */
package com.salesforce.lpop.feature.records.form;

import com.salesforce.lpop.framework.context.PageObjectsFactory;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.framework.impl.PageObjectBootstrapImpl;
import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.List;

import org.hamcrest.Matchers;

/**
 * The page that lets you pick which record type you want to create
 */
@Locator("record.type.root")
public class RecordTypePickerImpl extends LightningPageObjectImpl implements RecordTypePicker {

    /**
     * Both confirm and cancel click through this one element: confirm at index 1, cancel without
     * an index.
     */
    @External(@Locator("record.type.button")) private PageElement forceChangeRecordTypeButton;
    @Locator("record.type.left.column") private PageElement recordTypeRadioButton;
    @Locator("record.type.right.column") private PageElement recordType;
    @Locator("record.type.select.message") private PageElement selectMessage;

    /**
     * Builds a picker in an empty scope at index 0 and returns null when it is not displayed, so a
     * caller can check whether a picker is showing and use it in one step.
     */
    public static RecordTypePicker getPresentTypePicker(PageObjectsFactory factory) {
        RecordTypePicker instance = factory.getInstance(new PageObjectBootstrapImpl.EmptyScope(), 0, RecordTypePicker.class);
        return instance.isDisplayed() ? instance : null;
    }

    @Override public void selectRecordType(int index) {
        recordTypeRadioButton.withIndex(index).click("select record type #" + index);
    }

    @Override public void selectRecordType(String name) {
        // Matches on text containment, so "Lead" would also match a type labelled "Lead Partner".
        recordType.withCondition(ExpectationsElement.getText(Matchers.containsString(name)))
            .click(String.format("record type with label [%s]", name));
    }

    @Override public String getRecordTypeSelectMessage() {
        return selectMessage.getText();
    }

    @Override public List<String> getRecordTypesList() {
        return recordType.map(ExpectationsElement.getText(null));
    }

    @Override public int getRecordTypeCount() {
        // Counts the labels in the right column, one per record type.
        return recordType.getQuantity();
    }

    @Override public boolean isRecordTypeSelected(String recordType) {
        // The radio button in the left column sits at the index of the type in the right column.
        int index = this.recordType.getIndex(ExpectationsElement.getText(Matchers.containsString(recordType)));
        return recordTypeRadioButton.withIndex(index).is(ExpectationsElement.selected(true));
    }

    @Override public void confirm() {
        // Index 1 of the shared button locator is the confirm button; cancel below clicks the same
        // locator without an index.
        forceChangeRecordTypeButton.withIndex(1).click("confirm selected record type");
    }

    @Override public void cancel() {
        forceChangeRecordTypeButton.click("cancel picking record type");
    }
}
