package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Button bar of a list view.
 */
@Ownership(Feature.LISTS)
public interface ListViewManagerButtonBar extends LightningPageObject {
}
