/*
 * Declares a Lightning input record field covering text entry, key presses, clicking, and checkbox
 * or toggle state. It is registered for both the Input and Checkbox field kinds.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "2/15/19 by jane.doe", notes = "in lpop1 is WebElement in Input")
@Ownership(Feature.BASE_COMPONENTS)
// TODO split logic for checkbox and toggle
@LightningFieldType.RecordField({LightningFieldType.Input, LightningFieldType.Checkbox})
public interface LightningInput extends RecordFormField, LightningPageObject {




    void enterText(String text);
    void clear();
    // The implementation casts each argument to a Selenium Keys value.
    void enterKeys(Object... key);


    void click();


    boolean isChecked();

    // The implementation clicks only when the current checked state differs from the requested
    // one.
    void setCheckbox(boolean check);

    void setToggle(boolean check);
}
