/*
 * Declares a breadcrumb trail whose one action is clicking a link by its position.
 */
package com.salesforce.lpop.feature.component.lists;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Migrated(by = "8/3/18 by jordan.sample")
@Ownership(Feature.LISTS)
public interface BreadCrumb extends LightningPageObject {

  @Migrated
  @Unchecked
  void clickLink(int index);
}
