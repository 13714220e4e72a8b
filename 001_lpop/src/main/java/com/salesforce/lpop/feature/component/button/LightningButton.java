/*
 * Contract for a Lightning button page object: clicking, label, style, icon, enabled check and a
 * count of matching buttons. Variant turns the button's class attribute into a style.
 */
package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.feature.component.LightningIcon;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

import java.util.stream.Stream;

@Migrated(by = "1/21/19 by dev.three")
@Ownership(Feature.BASE_COMPONENTS)
public interface LightningButton extends LightningPageObject {

  @Migrated
  void click();

  @Migrated
  String getLabel();

  @Migrated
  Variant getVariant();

  @Migrated
  LightningIcon getIcon();

  @Migrated
  boolean isEnabled(boolean enabled);

  @Migrated
  int getQuantity();

  @Migrated
  enum Variant {
    BASE,
    NEUTRAL,
    BRAND,
    DESTRUCTIVE,
    SUCCESS,
    INVERSE;

    /**
     * Returns the first variant in declaration order whose lowercase name appears in the class.
     * For example, "slds-button slds-button_brand" gives BRAND, and a class with no match gives
     * BASE.
     */
    public static Variant get(String eclass) {
      return Stream.of(Variant.values())
          .filter(v -> eclass.contains(v.name().toLowerCase()))
          .findFirst()
          .orElse(BASE);
    }
  }
}
