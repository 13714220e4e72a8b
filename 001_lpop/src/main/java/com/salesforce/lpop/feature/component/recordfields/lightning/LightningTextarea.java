/*
 * Declares a Lightning textarea record field that can be clicked and cleared and reports readonly,
 * disabled and required state. It is registered for the TextArea field kind.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@LightningFieldType.RecordField(LightningFieldType.TextArea)
@Migrated(by = "jane.doe 2/1/2019")
@Ownership(Feature.BASE_COMPONENTS)
public interface LightningTextarea extends RecordFormField, LightningPageObject {



    @Unchecked
    void clickTextArea();


    /**
     * The implementations report true when the attribute's value is neither null nor empty.
     */
    @Unchecked
    boolean isReadonly();


    @Unchecked
    boolean isDisabled();


    @Unchecked
    boolean isRequired();


    @Unchecked
    void clear();
}
