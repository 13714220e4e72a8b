/*
 * Reads menu items through one locator that matches every item, so counting, text collection and
 * waiting all use the same matches.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.List;

import org.hamcrest.Matcher;

@PageObject(root = "menu.list.root")
public class MenuListImpl extends PageObjectComponentImpl implements MenuList {
  @Find(resource = "menu.list.item")
  private PageElement menuItem;

  @Override
  public int getItemsQuantity() {
    return menuItem.getQuantity();
  }

  @Override
  public void waitForItemsQuantity(Matcher<Integer> expected) {
    // Each check calls getItemsQuantity again and tests the fresh count against the matcher, so
    // items appearing during the wait are seen. The message names the expected matcher.
    waitUntil("Quantity of menu items is not " + expected, this, menu -> expected.matches(menu.getItemsQuantity()));
  }

  @Override
  public List<String> getItems() {
    // Collects the visible text of each matched item.
    return menuItem.getList("get text of menu items", we -> we.getText());
  }
}
