/*
 * Declares the aura text-like field. Its annotation claims fourteen FieldType constants, from City
 * to Zip, so getByType resolves each of them to this interface.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

@FieldType.RecordField({FieldType.City, FieldType.Country, FieldType.Currency, FieldType.Email, FieldType.Input,
        FieldType.Name, FieldType.Number, FieldType.Percent, FieldType.Phone, FieldType.State, FieldType.Street,
        FieldType.Text, FieldType.Url, FieldType.Zip})
@Ownership(Feature.RECORDS)
public interface Input extends RecordFormField, LightningPageObject
{
    void enterText(String text);
}
