/*
 * Declares item selection in a list-view picker panel, either by position or by label text; both
 * methods return the menu so calls can chain.
 */
package com.salesforce.lpop.feature.component.lists;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "8/15/18 by jordan.sample")
@Ownership(Feature.LISTS)
public interface VirtualAutocompleteMenu extends LightningPageObject {

  VirtualAutocompleteMenu selectItem(int index);

  @Migrated
  VirtualAutocompleteMenu selectItem(String itemLabel);
}
