package com.salesforce.lpop.feature.records.home;

import com.salesforce.lpop.feature.records.form.InlineEdit;
import com.salesforce.lpop.framework.api.LightningPageObject;

/**
 * Detail panel in a record page
 */
public interface DetailPanel extends LightningPageObject {

    /**
     * return the readonly view of the record
     */
    RecordView getRecordView();

    /**
     * open inline edit button for a given field
     */
    InlineEdit getInlineEdit(String fieldName);

    /**
     * open inline edit based on index of edit
     */
    InlineEdit getInlineEdit(int index);
}
