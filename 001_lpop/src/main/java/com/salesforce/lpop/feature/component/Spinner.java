/*
 * Contract for a spinner page object that reports its size as text, its alternative text and
 * whether it uses the inverse style; Size lists the three sizes it can report.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "dev.one 1/30/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface Spinner extends LightningPageObject {

  enum Size {
    SMALL,
    MEDIUM,
    LARGE;
  }

  @Migrated
  String getSize();
  @Migrated
  String getAlternativeText();
  @Migrated
  boolean isInverse();

}
