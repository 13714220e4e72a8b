/*
 * Lists the aura record field types, each tied to the tag string that RecordFormField.getByXmlTag
 * matches. It also declares the RecordField annotation through which page object types claim the
 * constants they implement. getRecordFormFieldType resolves a constant to its class through
 * RecordFormField.getByType.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Standard input field types.
 */
public enum FieldType implements RecordFormField.RecordFormFieldType
{
    City("city"),
    Country("country"),
    Currency("currency"),
    Date("date"),
    Email("email"),
    Input("input"),
    Lookup("lookup"),
    Name("name"),
    Number("number"),
    MultiSelect("multiselect"),
    Picklist("picklist"),
    Percent("percent"),
    Phone("phone"),
    ReadOnly("readonly"),
    State("state"),
    Street("street"),
    Text("text"),
    TextArea("textarea"),
    Url("url"),
    Zip("zip");

    private final String xml;

    FieldType(String xmlTag)
    {
        xml = xmlTag;
    }

    public String getXmlMapping()
    {
        return xml;
    }

    @Override
    public Class<? extends RecordFormField> getRecordFormFieldType()
    {
        return RecordFormField.getByType(this);
    }

    /**
     * Retained at runtime because getByType reads it by reflection; one type may list several
     * constants, as Input does.
     */
    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    public @interface RecordField
    {
        FieldType[] value();
    }
}
