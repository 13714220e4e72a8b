/*
 * Declares an aura multi-select field that exposes its inner DualListbox for direct use.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.feature.component.recordfields.lightning.DualListbox;
import com.salesforce.lpop.framework.api.LightningPageObject;

public interface MultiSelectPicklist extends LightningPageObject, RecordFormField
{
    DualListbox getPickList();
}
