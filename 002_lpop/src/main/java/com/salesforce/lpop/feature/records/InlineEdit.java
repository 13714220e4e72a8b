package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.global.PageError;
import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Inline edit panel; save, cancel and all error panel calls go through the shared record edit
 * actions.
 */
public interface InlineEdit extends PageObjectComponent {

    void save();
    
    void cancel();
    
    PageError openErrorPanel();

    boolean isErrorPanelOpen();
    
    /**
     * Retrieve the record form of this inline edit panel
     * @return record form of this inline edit
     */
    RecordForm getRecordForm();
}
