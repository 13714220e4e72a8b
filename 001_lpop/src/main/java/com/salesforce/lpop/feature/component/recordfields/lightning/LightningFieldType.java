/*
 * Enumerates the Lightning record field kinds, each carrying a tag string. It also defines the
 * runtime RecordField annotation that interfaces use to declare which kinds they implement.
 * Mapping a kind to its field interface is delegated to RecordFormField.getByType.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public enum LightningFieldType implements RecordFormField.RecordFormFieldType {

    Date("lightning-calendar"),

    Checkbox("lightning-checkbox"),

    Input("lightning-input"),

    PickList("lightning-picklist"),

    TextArea("lightning-textarea");

    /**
     * Returned unchanged by getXmlMapping, for example "lightning-calendar" for Date.
     */
    private final String xmlTag;

    LightningFieldType(String xmlTag) {
        this.xmlTag = xmlTag;
    }

    @Override
    public Class<? extends RecordFormField> getRecordFormFieldType() {
        return RecordFormField.getByType(this);
    }

    public String getXmlMapping() {
        return this.xmlTag;
    }

    /**
     * Marks types used as Lightning record field implementations.
     */
    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    public @interface RecordField {

        // Runtime retention keeps this list readable by reflection; one interface may list several
        // kinds, as LightningInput does for Input and Checkbox.
        LightningFieldType[] value();

    }
}
