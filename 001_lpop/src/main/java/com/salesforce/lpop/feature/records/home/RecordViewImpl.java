/*
 * Reads fields from a record's read-only view. Each field is found by a label that contains the
 * given text, with the read-only field type as the lookup parameter, and is loaded before use.
 */
package com.salesforce.lpop.feature.records.home;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.feature.component.recordfields.aura.FieldType;
import com.salesforce.lpop.feature.component.recordfields.aura.ReadOnlyField;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("record.view.root")
public class RecordViewImpl extends LightningPageObjectImpl implements RecordView {

    @Internal(value = {
        @Locator("record.view.item"),
        @Locator("record.view.item.label")
    })
    private PageElement fieldLabelElement;

    @Override public String getFieldValue(String fieldLabel) {
        RecordFormField f = getField(fieldLabel, ReadOnlyField.class);
        // The value is cast to String, so a field returning another value type throws
        // ClassCastException.
        return  (String) f.getValue();
    }

    @Override public <T extends RecordFormField> T getField(String fieldLabel, Class<T> type) {
        // Labels match by containment, so "Date" also finds "Close Date".
        T child = findChild(String.format("Find field [%s] containing label [%s]", FieldType.ReadOnly, fieldLabel),
            type, f -> f.getLabel(), str -> str.contains(fieldLabel), FieldType.ReadOnly.asParameter());
        child.load();
        return child;
    }
}
