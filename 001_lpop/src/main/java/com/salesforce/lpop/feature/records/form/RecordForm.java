/*
 * Describes a record form: saving, clicking buttons by their text, and finding fields by type and
 * label. The overloads that take a Class return a component of that type, loaded after the click.
 */
package com.salesforce.lpop.feature.records.form;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Ownership(Feature.RECORDS)
public interface RecordForm extends LightningPageObject {

    void save();

    <T extends WebComponent> T save(Class<T> type);

    void clickButton(String text);

    <T extends WebComponent> T clickButton(String text, Class<T> type);

    @Unchecked
    @Deprecated
    void setFieldValue(RecordFormField.RecordFormFieldType fieldType, String fieldLabel, String... value);

    /**
     * Uses the class that the field type itself names as the result type.
     */
    RecordFormField getField(RecordFormField.RecordFormFieldType fieldType, String fieldLabel);

    <T extends RecordFormField> T getField(RecordFormField.RecordFormFieldType fieldType, String fieldLabel, Class<T> type);
}
