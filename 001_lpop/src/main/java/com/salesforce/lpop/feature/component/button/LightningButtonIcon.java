/*
 * Contract for an icon-only Lightning button: click it and read its variant, alternative text,
 * size, icon name, icon classes and disabled state. Variant pairs each style with the class suffix
 * that the implementation matches.
 */
package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.feature.component.LightningIcon;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Migrated(by = "dev.one 2/11/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface LightningButtonIcon extends LightningPageObject {

  /**
   * Declared as Object here; the implementation narrows the return type to its root PageElement.
   */
  Object getRoot();

  @Migrated
  @Unchecked
  void click();

  @Migrated
  @Unchecked
  Variant getVariant();

  @Migrated
  @Unchecked
  String getAlternativeText();

  @Migrated
  @Unchecked
  LightningIcon.Size getSize();

  @Migrated
  @Unchecked
  String getIconName();

  @Migrated
  @Unchecked
  String getIconClasses();

  @Migrated
  @Unchecked
  boolean isDisabled();

  @Migrated
  enum Variant {
    BARE("bare"),
    CONTAINER("container"),
    BRAND("brand"),
    BORDER("border"),
    BORDER_FILLED("border-filled"),
    BARE_INVERSE("bare-inverse"),
    BORDER_INVERSE("border-inverse");

    /**
     * This suffix is compared with endsWith against the button's class, e.g. "border-filled" for
     * BORDER_FILLED.
     */
    String variantClass;

    Variant(String variantClass) {
      this.variantClass = variantClass;
    }
  }
}
