/*
 * Record detail panel contract: reach its record view, or open an inline editor by field label or
 * position.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface DetailPanel extends PageObjectComponent {

    RecordView getRecordView();
    
    InlineEdit getInlineEdit(String fieldName);
    
    InlineEdit getInlineEdit(int index);
}
