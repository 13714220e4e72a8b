/*
 * Drives a combo box by clicking its input to open the list, then clicking an entry matched by
 * text. To read the selection, the input's value attribute is taken as the label. That label then
 * finds its option among the formatted texts, and the option's data-value attribute is returned.
 * The generic field methods getValue and setValue route to the value-based read and select.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.BaseComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.List;

@PageObject(root = "combobox.root",
        isLWC = true
)
public class ComboboxImpl extends BaseComponentImpl implements Combobox {
  @Find(resource = "combobox.base.input")
  private PageElement comboboxInput;

  @Find(resource = "combobox.item")
  private PageElement comboboxItem;

  @Find(resource = "combobox.item.formatted.text")
  private PageElement formattedText;

  @Find(resource = "combobox.items")
  private PageElement items;

  @Find(resource = "combobox.label")
  private PageElement label;

  private void expand() {
    comboboxInput.click("expand combo box");
  }

  @Override
  public void selectOptionWithValue(String value) {
    expand();

    // The item is matched by the given text through withText, so the value passed must match the
    // text that item carries.
    comboboxItem.withText(value).click(String.format("select item [%s]", value));
  }

  @Override
  public void selectOptionWithLabel(String label) {
    expand();

    formattedText.withText(label).click();

    // After clicking the label, it also selects by the label with all whitespace stripped, which
    // reopens the list. For example, 'Closed Won' becomes 'ClosedWon'.
    selectOptionWithValue(label.replaceAll("\\s", ""));
  }

  @Override
  public String getSelectedOptionValue() {
    String selected = getSelectedOptionLabel();
    // Needs a current selection, because the label read from the input is what locates the option
    // whose data-value is returned.
    return formattedText.withText(selected).getAttribute("data-value");
  }

  @Override
  public String getSelectedOptionLabel() {
    return comboboxInput.getAttribute("value");
  }

  @Override
  public boolean isEnabled() {
    return comboboxInput.is("combo box is enabled", we -> we.isEnabled());
  }

  @Override
  public String getLabel() {
    return label.getText();
  }

  @Override
  public Object getValue() {
    return getSelectedOptionValue();
  }

  @Override
  public void setValue(Object... values) {
    // Only the first argument is used, and an empty array throws ArrayIndexOutOfBoundsException.
    selectOptionWithValue(values[0].toString());
  }

  @Override
  public List<String> getAvailableOptions() {
    // Each option's title attribute is collected, not its visible text.
    return items.getList("combo box options", we -> we.getAttribute("title"));
  }
}
