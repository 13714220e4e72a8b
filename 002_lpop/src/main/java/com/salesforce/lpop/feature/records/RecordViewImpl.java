package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.desktop.DesktopPanelModal;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import org.openqa.selenium.WebDriverException;

@PageObject(root = "record.view.root", resources = { RecordEditActionsImpl.class })
public class RecordViewImpl extends PageObjectComponentImpl implements RecordView {
	

	// Label and body both hang under the same item locator, so one index addresses the label and
	// body of a single field.
	@FindAll({ @Find(resource = "record.view.item"), @Find(resource = "record.view.item.label") })
	private PageElement fieldLabelElement;
	@FindAll({ @Find(resource = "record.view.item"), @Find(resource = "record.view.item.body") })
	private PageElement fieldBodyElement;

	RecordViewImpl() {

	}

	@Override
	public boolean hasField(String fieldLabel) {
		try {
            // A negative index means no label matched.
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
		// The index found among labels is reused for bodies, which holds only while each item has
		// exactly one label and one body.
		PageElement bodyElement = fieldBodyElement.withIndex(index);
		// Trimmed so surrounding whitespace in the rendered value does not affect comparisons.
		return bodyElement.getText().trim();
	}

	@Override
	public String getOwnerLookupFieldValue(String fieldName) {
		return null;
	}

	@Override
	public String getRecordTypeFieldValue(String fieldName) {
		return null;
	}

	@Override
	public void clickField(String fieldName) {
		
	}

	@Override
	public boolean isFieldClickable(String fieldName) {
		return false;
	}

	@Override
	public DesktopPanelModal clickChangeOwner(String string) {
		return null;
	}

	@Override
	public RecordHomePlace navigateThroughLookup(String fieldName, String destinationPlace) {
		return null;
	}

	@Override
	public DesktopPanelModal changeRecordType(String recordTypeField) {
		return null;
	}

	@Override
	public boolean isChangeRecordTypeButtonPresent(String recordTypeField) {
		return false;
	}

	@Override
	public boolean hasFocusOnFieldsPencil(String fieldLabel) {
		return false;
	}

	@Override
	public void toggleSectionCollapsedState(String sectionTitle) {
		
	}

    @Override
    public boolean isSectionCollapsed(String sectionTitle) {
        return false;
    }

    @Override
    public void toggleInlineEdit(String fieldName) {
        
    }

}
