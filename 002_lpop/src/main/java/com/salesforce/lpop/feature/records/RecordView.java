package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.desktop.DesktopPanelModal;
import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface RecordView extends PageObjectComponent {

	/**
	 * Label text must equal fieldName exactly; a failed lookup yields false, not an exception.
	 */
	public boolean hasField(String fieldName);

	/**
	 * Returns the trimmed body text of the field whose label equals fieldName exactly.
	 */
	public String getTextFieldValue(String fieldName);

	public String getOwnerLookupFieldValue(String fieldName);

	public String getRecordTypeFieldValue(String fieldName);

	public void clickField(String fieldName);

	public boolean isFieldClickable(String fieldName);

	public DesktopPanelModal clickChangeOwner(String ownerField);

	public RecordHomePlace navigateThroughLookup(String fieldName, String destinationPlace);

	public DesktopPanelModal changeRecordType(String recordTypeField);

	/**
	 * Verifies that the Change record type button is present or not
	 * 
	 * @param recordTypeField the record type field
	 * @return whether the button is present
	 */
	public boolean isChangeRecordTypeButtonPresent(String recordTypeField);

	public boolean hasFocusOnFieldsPencil(String fieldLabel);

	/**
	 * Expand/Collapse section by section title
	 * 
	 * @param sectionTitle the title of the section
	 */
	public void toggleSectionCollapsedState(String sectionTitle);
	
	public boolean isSectionCollapsed(String sectionTitle);
	
    void toggleInlineEdit(String fieldName);

}
