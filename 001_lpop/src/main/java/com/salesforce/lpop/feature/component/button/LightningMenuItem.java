/*
 * Declares what a test can do with one entry of a button menu: read its label and icon names, read
 * its disabled, checked and draft states, and click it.
 */
package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Migrated(
  by = "casey.sample 1/22/19",
  notes = "no javadoc in lpop1, was under name LightningButtonMenu/MenuItem.java"
)
@Ownership(Feature.BASE_COMPONENTS)
public interface LightningMenuItem extends LightningPageObject {

  /**
   * Reports how many entries the whole menu has, not a property of this single entry.
   */
  @Migrated
  int getNumOfMenuItems();

  @Unchecked
  @Migrated
  @Deprecated
  String getSuffixIconName();

  @Unchecked
  @Migrated
  @Deprecated
  String getPrefixIconName();

  @Migrated
  @Unchecked
  boolean isDisabled();

  @Migrated
  @Unchecked
  boolean isChecked();

  @Migrated
  @Unchecked
  boolean isDraft();

  @Unchecked
  @Migrated
  String getDraftAlternativeText();

  @Migrated
  @Unchecked
  void click();

  @Migrated
  @Unchecked
  String getLabel();
}
