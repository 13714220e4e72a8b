/*
 * Declares the aura date field, bound through its RecordField annotation to FieldType.Date, whose
 * expand hands control to a lightning calendar widget.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningCalendar;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

@FieldType.RecordField(FieldType.Date)
@Ownership(Feature.RECORDS)
public interface Calendar extends RecordFormField, LightningPageObject
{
    /** Expand calendar widget. */
    LightningCalendar expand();
}
