/*
 * Contract for the add-products modal step: pick products through lookup search, then advance to
 * the edit step.
 */
package com.salesforce.lpop.feature.pipeline;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "alex.morgan 2/1/19")
@Ownership(Feature.LPOP)
public interface AddProducts extends LightningPageObject {
    /**
     * Returns this page so several selections can be chained before next().
     */
    @Migrated
    AddProducts selectProductAfterSearch(String name);

    @Migrated
    EditProducts next();
}
