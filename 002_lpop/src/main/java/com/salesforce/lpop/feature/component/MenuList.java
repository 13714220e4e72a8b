/*
 * Declares a menu whose items can be counted, read as text, or waited on until their count
 * satisfies a Hamcrest matcher.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.webutils.pageobject.WebComponent;

import java.util.List;

import org.hamcrest.Matcher;

public interface MenuList extends WebComponent {
  int getItemsQuantity();

  List<String> getItems();

  void waitForItemsQuantity(Matcher<Integer> expected);
}
