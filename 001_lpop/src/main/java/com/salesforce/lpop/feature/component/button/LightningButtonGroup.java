/*
 * Contract for a group of Lightning buttons: click one by position, count items or raw buttons,
 * and load one button as its own page object.
 */
package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Migrated(by = "dev.three 1/22/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface LightningButtonGroup extends LightningPageObject {

  @Migrated
  void clickButton(int index);

  @Migrated
  @Unchecked
  int getItemsCount();

  @Migrated
  @Unchecked
  int getButtonsCount();

  @Migrated
  @Unchecked
  LightningButton getItem(int index);
}
