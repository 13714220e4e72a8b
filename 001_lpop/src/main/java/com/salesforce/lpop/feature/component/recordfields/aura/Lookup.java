package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Claims FieldType.Lookup for getByType. Option indexes start at 0, and selecting by text picks
 * the first suggestion after typing.
 */
@FieldType.RecordField(FieldType.Lookup)
@Ownership(Feature.RECORDS)
public interface Lookup extends RecordFormField, LightningPageObject
{
    /** Clear current selected value. */
    Lookup clearLookup();

    /** Imitate click on lookup input field element. */
    Lookup click();

    /** Type text into lookup. */
    void enterText(String text);

    /** Select option from lookup drop down (numbering starts from 0). */
    void setLookupOption(int index);

    /** Enter partial text, wait until drop down list appear and select the first option. */
    void setLookupOption(String label);
}
