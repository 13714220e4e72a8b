package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Status line of a list view (item count, sort and filter).
 */
@Ownership(Feature.LISTS)
public interface ListViewStatusInfo extends LightningPageObject {
}
