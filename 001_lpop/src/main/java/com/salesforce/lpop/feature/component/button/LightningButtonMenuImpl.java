/*
 * Drives a button-menu component. It clicks the trigger button to open or close the dropdown, then
 * waits for the dropdown to appear or disappear. It also reads the trigger's label, alternative
 * text, icon and draft marker, and the sub-headers and dividers inside the menu. Entries come back
 * as LightningMenuItem children, either by position through loadChild or by label through
 * findChild, and the entry count comes from the first loaded child.
 */
package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.feature.component.LightningIcon;
import com.salesforce.lpop.feature.component.Spinner;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@ShadowHost(@Locator("lightning.button.menu"))
@Locator("base.component.slds.trigger")
@WithResources(LightningButtonImpl.class)
public class LightningButtonMenuImpl extends LightningPageObjectImpl implements LightningButtonMenu {

  /**
   * Trigger button: expandMenu and collapseMenu click it, and its text is returned as the menu
   * label.
   */
  @Locator("html.button")
  private PageElement menuTrigger;

  /**
   * This chained lookup finds the draft indicator inside the trigger button, whereas the
   * draftIndicator field below is located directly.
   */
  @Internal({@Locator("html.button"), @Locator("draft.indicator")})
  private PageElement menuTriggerDraft;

  @Internal private Spinner loading;

  @Locator("base.component.slds.alternative.text")
  private PageElement altText;

  @Locator("lightning.menu.divider")
  private PageElement divider;

  @Locator("lightning.menu.subheader")
  private PageElement subheader;

  @Locator("base.component.slds.dropdown")
  private PageElement dropdownMenu;

  @Locator("draft.indicator")
  private PageElement draftIndicator;

  @Internal(@Locator("html.button"))
  private LightningIcon icon;

  @Override
  public int getNumOfMenuItems() {
    // The entry at index 0 supplies the count because its implementation returns the quantity of
    // every element matching the item root locator, so one loaded child reports the whole list.
    LightningMenuItem menuItems = loadChild(LightningMenuItem.class, 0);
    return menuItems.getNumOfMenuItems();
  }

  @Override
  @Deprecated
  public boolean isMenuLoading() {
    return loading.isDisplayed();
  }

  @Override
  public LightningButtonMenu expandMenu() {
    menuTrigger.click("expand buttons menu");
    dropdownMenu.wait("menu expanded", ExpectationsElement.displayed(true));
    return this;
  }

  @Override
  public LightningButtonMenu collapseMenu() {
    menuTrigger.click("collapse buttons menu");
    // Collapsing waits for the dropdown to be absent, which is a stricter check than the displayed
    // check used when expanding.
    dropdownMenu.wait("menu collapsed", ExpectationsElement.presence(false));
    return this;
  }

  @Override
  public boolean isMenuOpen(boolean opened) {
    return dropdownMenu.isPresent(opened);
  }

  @Override
  public String getLabel() {
    return menuTrigger.getText();
  }

  @Override
  public String getAlternativeText() {
    return altText.getText();
  }

  @Override
  public String getDraftAlternativeText() {
    // An empty string comes back both when the trigger has no draft marker and when the marker has
    // no text, so callers cannot tell the two apart.
    if (menuTriggerDraft.isPresent(true)) {
      return menuTriggerDraft.getText();
    } else {
      return "";
    }
  }

  @Override
  public String getIconName() {
    return icon.getIconName();
  }

  @Override
  public boolean isDraft() {
    return draftIndicator.isPresent(true);
  }

  @Override
  public boolean isPresent() {
    return getRootPageElement().isPresent(true);
  }

  @Override
  public boolean hasSeparator() {
    return divider.isPresent(true);
  }

  @Override
  public String getSubHeader(int index) {
    log("get sub-header #" + index);
    // Bounds check before indexing: with two sub-headers, index 1 reads the second one, while
    // index 2 logs and returns an empty string without touching a missing element.
    if (subheader.getQuantity() > index) {
      return subheader.withIndex(index).getText();
    }
    log(String.format("sub-header with index #%d is not available", index));
    return "";
  }

  @Override
  public LightningMenuItem getMenuItem(int index) {
    log("get menu item #" + index);
    return loadChild(LightningMenuItem.class, index);
  }

  @Override
  public LightningMenuItem getMenuItem(String label) {
    // Labels match by substring, so asking for "Edit" also matches an entry labelled "Edit
    // Details".
    return findChild(
        String.format("find menu item with label [%s]", label),
        LightningMenuItem.class,
        LightningMenuItem::getLabel,
        l -> l.contains(label));
  }
}
