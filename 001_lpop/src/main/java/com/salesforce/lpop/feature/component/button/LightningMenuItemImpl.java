/*
 * Implements one button-menu entry through the entry's link element. The link's text gives the
 * label, its aria-disabled and aria-checked attributes give the state, and a nested draft span's
 * title gives the draft text.
 */
package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@ShadowHost(@Locator("lightning.button.menu.item"))
@Locator("html.li")
@WithResources(LightningButtonImpl.class)
public class LightningMenuItemImpl extends LightningPageObjectImpl implements LightningMenuItem {

  @Locator("html.link")
  private PageElement link;

  @Internal({@Locator("html.span"), @Locator("draft.indicator")})
  private PageElement draftIndicator;

  /**
   * The empty body overrides the inherited load, so no load steps run for a menu entry.
   */
  @Override
  public void load() {}

  @Override
  public int getNumOfMenuItems() {
    // Counts every element matching this entry's root locator, which gives the size of the whole
    // list; LightningButtonMenuImpl.getNumOfMenuItems relies on this.
    return getRootPageElement().getQuantity();
  }

  @Override
  public String getSuffixIconName() {
    return "";
  }

  @Override
  public String getPrefixIconName() {
    return "";
  }

  @Override
  public boolean isDisabled() {
    String disabledAttr = link.getAttribute("aria-disabled");
    // parseBoolean returns true only for the text "true" in any letter case, so a missing
    // attribute or any other value reads as not disabled.
    return Boolean.parseBoolean(disabledAttr);
  }

  @Override
  public boolean isChecked() {
    return Boolean.parseBoolean(link.getAttribute("aria-checked"));
  }

  @Override
  public boolean isDraft() {
    return draftIndicator.isPresent(true);
  }

  @Override
  public String getDraftAlternativeText() {
    // Reads the title attribute only when the draft span is present; otherwise it returns an empty
    // string.
    if (isDraft()) {
      return draftIndicator.getAttribute("title");
    } else {
      return "";
    }
  }

  @Override
  public void click() {
    link.wait("click menu item", ExpectationsElement.click(true));
  }

  @Override
  public String getLabel() {
    return link.getText();
  }
}
