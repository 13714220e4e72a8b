/*
 * Contract for the record edit button bar: click a button by label, save, cancel, and open or
 * query the error panel.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.global.PageError;
import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface RecordEditActions extends PageObjectComponent {
    
    void click(String label);

    void cancel();
    
    void save();
    
    PageError openErrorPanel();

    boolean isErrorPanelOpen();
    
    
}
