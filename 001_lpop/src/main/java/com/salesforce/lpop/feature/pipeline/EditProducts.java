/*
 * Contract for the edit-products modal step reached from AddProducts.next(): fill product table
 * cells by row and column, then save.
 */
package com.salesforce.lpop.feature.pipeline;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "alex.morgan")
@Ownership(Feature.LPOP)
public interface EditProducts extends LightningPageObject {
    @Migrated
    void save();

    @Migrated
    void setFieldValue(int rowNumber, int columnNumber, String data);
}
