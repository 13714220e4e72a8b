/*
 * Clicks a breadcrumb link by picking the item element at the given index within the breadcrumb
 * root and logging that index.
 */
package com.salesforce.lpop.feature.component.lists;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("bread.crumb.root")
public class BreadCrumbImpl extends LightningPageObjectImpl implements BreadCrumb {

  @Locator("bread.crumb.item")
  private PageElement crumbLink;

  @Override
  public void clickLink(int index) {
    crumbLink.withIndex(index).click("click breadcrumb #" + index);
  }
}
