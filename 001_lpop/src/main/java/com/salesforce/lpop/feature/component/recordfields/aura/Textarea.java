package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

/**
 * Claims FieldType.TextArea for getByType.
 */
@FieldType.RecordField(FieldType.TextArea)
@Ownership(Feature.RECORDS)
public interface Textarea extends RecordFormField, LightningPageObject
{

    /** Click on the main DOM element. */
    @Unchecked
    void clickTextArea();

    /** True if textarea is readonly. */
    @Unchecked
    boolean isReadonly();

    /** True if textarea is disabled and user can't interact with it. */
    @Unchecked
    boolean isDisabled();

    boolean isRequired();

    /** Clear the textarea text. */
    void clear();
}
