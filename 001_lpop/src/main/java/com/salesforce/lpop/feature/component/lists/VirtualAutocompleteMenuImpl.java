/*
 * Selects entries in a list-view picker panel by clicking either the option link at a given
 * position or an option text that contains a given label.
 */
package com.salesforce.lpop.feature.component.lists;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matchers;

@Locator("list.view.picker.panel")
public class VirtualAutocompleteMenuImpl extends LightningPageObjectImpl
    implements VirtualAutocompleteMenu {

  @Internal({@Locator("list.view.picker.panel"), @Locator("list.view.picker.panel.list")})
  PageElement expandedMenu;

  @Internal({
    @Locator("list.view.picker.panel.option.link"),
    @Locator("list.view.picker.panel.option.text"),
  })
  PageElement pickerOptionText;

  /**
   * Option links found inside the panel list; selectItem(int) picks one of these by index.
   */
  @Internal({
    @Locator("list.view.picker.panel.list"),
    @Locator("list.view.picker.panel.option.link"),
  })
  PageElement pickerOptionLink;

  /**
   * Option text found inside the panel list; selectItem(String) filters these by their text.
   */
  @Internal({
    @Locator("list.view.picker.panel.list"),
    @Locator("list.view.picker.panel.option.text"),
  })
  PageElement optionText;

  @Override
  public VirtualAutocompleteMenu selectItem(int index) {
    pickerOptionLink.withIndex(index).click("click picker option #" + index);
    return this;
  }

  @Override
  public VirtualAutocompleteMenu selectItem(String itemLabel) {
    // The label matches by substring, so "Open" also matches "All Open Items"; when several
    // options qualify, withCondition decides which one is clicked.
    optionText
        .withCondition(ExpectationsElement.getText(Matchers.containsString(itemLabel)))
        .click(String.format("click item with label [%s]", itemLabel));
    return this;
  }
}
