package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.feature.component.LightningIcon;
import com.salesforce.lpop.feature.component.LightningIconImpl;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.stream.Stream;


/**
 * Implements an icon button that may or may not sit under a shadow host. getButton picks the inner
 * button element when a shadow host is present and the page object's root otherwise, and click,
 * variant, size and disabled state all read through it. Alternative text and icon classes come
 * from their own elements. The icon name comes from the nested LightningIcon.
 */
@ShadowHost(@Locator("lightning.button.icon.root"))
@Locator("button.icon.root")
@WithResources({LightningButtonImpl.class})
public class LightningButtonIconImpl extends LightningPageObjectImpl
    implements LightningButtonIcon {

  @Locator("button.icon.root")
  private PageElement sldsButton;

  @Locator("base.component.slds.alternative.text")
  private PageElement altText;

  @Locator("button.icon.classes")
  private PageElement iconClasses;

  @Internal
  private LightningIcon icon;

  // Returns the variant whose suffix ends the class: a class ending in "bare-inverse" gives
  // BARE_INVERSE, and a class with no matching suffix falls back to BORDER, not BARE.
  private static Variant getVariant(String eclass) {
    return Stream.of(Variant.values())
        .filter(v -> eclass.endsWith(v.variantClass))
        .findFirst()
        .orElse(Variant.BORDER);
  }

  @Override
  public PageElement getRoot() {
    return getRootPageElement();
  }

  // Without this switch, a button with no shadow host would be looked up inside itself and not
  // found.
  private PageElement getButton() {
    if (isShadowHost()) {
      return sldsButton;
    } else {
      return getRootPageElement();
    }
  }

  @Override
  public void click() {
    getButton().click("Click the Lightning Button Icon");
  }

  @Override
  public Variant getVariant() {
    return getVariant(getButton().getAttribute("class"));
  }

  @Override
  public String getAlternativeText() {
    return altText.getText();
  }

  @Override
  public LightningIcon.Size getSize() {
    // Size parsing is shared with LightningIconImpl, here applied to the button's class rather
    // than to the icon's.
    return LightningIconImpl.getIconSize(getButton().getAttribute("class"));
  }

  @Override
  public String getIconName() {
    return icon.getIconName();
  }

  @Override
  public String getIconClasses() {
    return iconClasses.getAttribute("class");
  }

  @Override
  public boolean isDisabled() {
    // True when the chosen button element meets the enabled(false) expectation.
    return getButton().is("", ExpectationsElement.enabled(false));
  }
}
