/*
 * Implements a Lightning button whose actions and reads all go through the page object's root
 * element: click, label text, class-derived variant, enabled check and the count of elements
 * matching the root. The icon is a nested page object that is loaded only when it is asked for.
 */
package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.feature.component.LightningIcon;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@ShadowHost(@Locator("lightning.button"))
@Locator("slds.button")
public class LightningButtonImpl extends LightningPageObjectImpl implements LightningButton {

  @Locator("slds.button")
  private PageElement slds_button;

  @Internal private LightningIcon icon;

  @Override
  public void click() {
    getRootPageElement().click("click lightning button");
  }

  @Override
  public String getLabel() {
    return getRootPageElement().getText();
  }

  @Override
  public Variant getVariant() {
    return Variant.get(getRootPageElement().getAttribute("class"));
  }

  @Override
  public LightningIcon getIcon() {
    // The icon is loaded before it is returned, so callers receive it ready to use.
    icon.load();
    return icon;
  }

  @Override
  public boolean isEnabled(boolean enabled) {
    // Tests the root against the requested state, so isEnabled(false) is true for a disabled
    // button.
    return getRootPageElement().is("", ExpectationsElement.enabled(enabled));
  }

  @Override
  public int getQuantity() {
    return getRootPageElement().getQuantity();
  }
}
