/*
 * Looks up record form fields by name, checks presence, or returns one as a requested subtype.
 */
package com.salesforce.lpop.framework.api;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;

public interface XmlPageObject {

    RecordFormField getField(final String name);

    boolean hasField(final String name);

    <T extends RecordFormField> T getField(final String name, final Class<T> clazz);
}
