package com.salesforce.lpop.feature.records.home;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;

/**
 * Returns the form that shows the full record. Readonly
 */
public interface RecordView extends LightningPageObject {

    /**
     * retrieve the value of a field based on the name
     */
    String getFieldValue(String fieldLabel);

    <T extends RecordFormField> T getField(String fieldLabel, Class<T> type);
}
