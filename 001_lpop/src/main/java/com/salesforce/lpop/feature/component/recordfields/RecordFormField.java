/*
 * Resolves a record form field in two steps: a tag string maps to a field type, and a field type
 * maps to the page object class that implements it. Both lookups use lazily filled static maps
 * that every caller shares. getByXmlTag fills the tag map from the FieldType and
 * LightningFieldType enums on first use. getByType fills the class map on first use by scanning
 * LightningPageObject subtypes under the PageObjectsScanner package for RecordField annotations.
 * RecordFormFieldType links the two: a type can find its own class and wrap itself as a page
 * parameter map.
 */
package com.salesforce.lpop.feature.component.recordfields;

import com.salesforce.lpop.feature.PageObjectsScanner;
import com.salesforce.lpop.feature.component.recordfields.aura.FieldType;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningFieldType;
import com.salesforce.lpop.framework.api.LightningPageObject;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.reflections.Reflections;
import org.reflections.scanners.Scanner;

/** Represents input field inside record form. */
public interface RecordFormField extends LightningPageObject
{
    /**
     * Interface fields are implicitly public static final, so this is one shared map; it is filled
     * once when empty and never cleared.
     */
    Map<String, RecordFormFieldType> mapping = new HashMap<>();
    /**
     * Filled by getByType from annotations; a type claimed by more than one class keeps whichever
     * class the scan reaches last.
     */
    Map<RecordFormFieldType, Class> classMapping = new HashMap<>();

    /**
     * Detect type of input field by its xml tag.
     */
    static RecordFormFieldType getByXmlTag(String tag)
    {
        // Filled only while empty; a tag present in both enums ends up mapped to the
        // LightningFieldType constant, because that enum is put second.
        if (mapping.isEmpty())
        {
            Stream.of(FieldType.values()).forEach(v -> mapping.put(v.getXmlMapping(), v));
            Stream.of(LightningFieldType.values()).forEach(v -> mapping.put(v.getXmlMapping(), v));
        }
        // An unknown tag fails here instead of returning null.
        if (!mapping.containsKey(tag))
        {
            throw new IllegalArgumentException(String.format("Xml mapping for tag %s not found", tag));
        }
        return mapping.get(tag);
    }

    /**
     * Mapping of input type to appropriate page object class to implement it.
     *
     * @see RecordFormFieldType#getRecordFormFieldType()
     */
    static Class getByType(RecordFormFieldType key)
    {
        if (classMapping.isEmpty())
        {
            new Reflections(PageObjectsScanner.class.getPackage().getName(), new Scanner[0])
                    .getSubTypesOf(LightningPageObject.class)
                    .stream()
                    .forEach(page -> {
                        // The two annotation kinds are checked independently, so one class may
                        // claim both aura and lightning types.
                        if (page.isAnnotationPresent(FieldType.RecordField.class))
                        {
                            for (FieldType ft : page.getDeclaredAnnotation(FieldType.RecordField.class).value())
                            {
                                classMapping.put(ft, page);
                            }
                        }
                        if (page.isAnnotationPresent(LightningFieldType.RecordField.class))
                        {
                            for (LightningFieldType ft : page.getDeclaredAnnotation(LightningFieldType.RecordField.class).value())
                            {
                                classMapping.put(ft, page);
                            }
                        }
                    });
        }

        // A type that no scanned class claims fails with the enum's package and constant name in
        // the message.
        if (!classMapping.containsKey(key))
        {
            throw new IllegalArgumentException(String.format("Class mapping not defined for field type [%s.%s]",
                                                             key.getClass().getPackage().getName(), key.toString()));
        }
        return classMapping.get(key);
    }

    String getLabel();

    Object getValue();

    void setValue(Object... values);


    interface RecordFormFieldType
    {
        /**
         * The interface's own class object is the key, so a type placed in page parameters is
         * found under it, as InputImpl.initialize does.
         */
        Object PAGE_PARAMETERS_KEY = RecordFormFieldType.class;

        /** Detect appropriate page object class to handle this type. */
        default Class<? extends RecordFormField> getRecordFormFieldType()
        {
            return RecordFormField.getByType(this);
        }

        /**
         * Builds a new one-entry map that hands this type to a page object's initialization under
         * PAGE_PARAMETERS_KEY.
         */
        default Map<Object, Object> asParameter()
        {
            Map<Object, Object> map = new HashMap<>();
            map.put(PAGE_PARAMETERS_KEY, this);
            return map;
        }
    }
}
