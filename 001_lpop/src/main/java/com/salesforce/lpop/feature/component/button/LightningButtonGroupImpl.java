/*
 * Implements a button group along two routes. clickButton and getButtonsCount work on the plain
 * button elements under the group. getItemsCount and getItem go through the LightningButton page
 * object listed as a resource.
 */
package com.salesforce.lpop.feature.component.button;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("slds.button.group")
@WithResources({LightningButtonImpl.class})
public class LightningButtonGroupImpl extends LightningPageObjectImpl implements LightningButtonGroup{

  @Locator("slds.button")
  private PageElement slds_button;

  @Internal
  private LightningButton lightningButton;

  @Override
  public void clickButton(int index){
    slds_button.withIndex(index).click("click on button #" + index);
  }

  @Override
  public int getItemsCount(){
    // Delegates to the internal LightningButton, whose getQuantity counts the elements matching
    // its root, not the group's slds_button elements.
    return lightningButton.getQuantity();
  }

  @Override
  public int getButtonsCount(){
    return slds_button.getQuantity();
  }

  @Override
  public LightningButton getItem(int index){
    // The index selects which matching button becomes the root of the returned page object.
    return loadChild(LightningButton.class, index);
  }
}
