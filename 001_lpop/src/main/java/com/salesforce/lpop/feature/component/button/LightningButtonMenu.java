/*
 * Contract for a Lightning button menu: open and close it, read its label, texts, icon, draft and
 * separator state, and reach its items by position or by name as LightningMenuItem page objects.
 */
package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Migrated(by = "dev.three 1/22/19", notes = "was under name LightningButtonMenu/ButtonMenu.java")
@Ownership(Feature.BASE_COMPONENTS)
public interface LightningButtonMenu extends LightningPageObject {

  @Migrated
  int getNumOfMenuItems();

  @Deprecated
  @Unchecked
  @Migrated
  boolean isMenuLoading();

  /**
   * expandMenu and collapseMenu return the menu itself, so calls chain, e.g.
   * menu.expandMenu().getMenuItem(0).
   */
  @Migrated
  LightningButtonMenu expandMenu();

  @Migrated
  LightningButtonMenu collapseMenu();

  @Migrated
  @Unchecked
  String getLabel();

  @Migrated
  String getAlternativeText();

  @Unchecked
  @Migrated
  String getDraftAlternativeText();

  @Migrated
  @Unchecked
  String getIconName();

  @Migrated
  boolean isMenuOpen(boolean open);

  @Migrated
  @Unchecked
  boolean isDraft();

  @Migrated
  @Unchecked
  boolean hasSeparator();

  @Migrated
  @Unchecked
  boolean isPresent();

  @Migrated
  @Unchecked
  String getSubHeader(int index);

  @Migrated
  LightningMenuItem getMenuItem(int index);

  /**
   * A by-name overload of the positional getMenuItem above; both return a LightningMenuItem.
   */
  @Migrated
  @Unchecked
  LightningMenuItem getMenuItem(String name);
}
