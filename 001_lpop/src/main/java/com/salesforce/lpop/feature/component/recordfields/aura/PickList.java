package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Claims FieldType.Picklist, so the aura type resolves to this interface. setOption(String)
 * matches by contained text, not exact text.
 */
@FieldType.RecordField(FieldType.Picklist)
@Ownership(Feature.RECORDS)
public interface PickList extends RecordFormField, LightningPageObject
{
    /** Select option from pick list by index. */
    void setOption(int index);

    /** Select pick list option that contains given text. */
    void setOption(String text);

    /**
     * Expand pick list options and return self for convenience.
     *
     * @return self
     */
    PickList expand();
}
