package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Record form whose save and button clicks act on the enclosing modal panel rather than on form
 * elements.
 */
public interface RecordForm extends PageObjectComponent {
    
    /**
     * Save and continue to navigate to the expected page
     * @param pageExpectedAfterSave the type of page expected as a navigation result
     * @return an instance of the expected page
     */
    <T extends PageObjectComponent> T save(Class<T> pageExpectedAfterSave);
    
    /**
     * Just save without caring about what happens next
     */
    void save();
    
    /**
     * Click a button and continue to navigate to the expected page
     * @param buttonLabel the text on the button to press
     * @param pageExpectedAfterSave the type of page expected as a navigation result
     * @return an instance of the expected page
     */
    <T extends PageObjectComponent> T clickButton(String buttonLabel, Class<T> pageExpectedAfterSave);
    
    /**
     * The text for the button we use to trigger saving the record
     * @return the save button label
     */
    String getSaveLabel();
}
