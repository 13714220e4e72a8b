/*
 * Declares the aura read-only field, bound to FieldType.ReadOnly, with only the base label and
 * value operations.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

@FieldType.RecordField(FieldType.ReadOnly)
@Ownership(Feature.RECORDS)
public interface ReadOnlyField extends RecordFormField, LightningPageObject
{
}
