/*
 * Implements the combobox core inside a shadow root. A text input opens the list, and each option
 * is a child page object that carries a data-value attribute and a title on its formatted text.
 * Every option-related method first waits for option text to be present, then loads or searches
 * the item children. The callers in this package click the input before selecting or listing, so
 * the options are shown by then.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

@ShadowHost(@Locator("combobox.base.root"))
@WithResources(ComboBoxImpl.class)
public class ComboBoxBaseImpl extends LightningPageObjectImpl implements ComboBoxBase {

    @Locator("html.input.type.text")
    private PageElement input;

    @Internal
    private ComboBoxBaseItem items;

    /**
     * Set once the option text has been seen. It stays true for the life of this object, so only
     * the first option-related call waits.
     */
    private boolean isFormattedTextVisible = false;

    @Override
    public void clickInput() {
        input.click("expand combobox");
    }

    @Override
    public String getInputValue() {
        return input.getAttribute("value");
    }

    @Override
    public boolean isInputEnabled() {
        return input.is("enabled", ExpectationsElement.enabled(true));
    }

    private void waitForFormattedTextVisible() {
        if (!isFormattedTextVisible) {
            items.formattedText.wait(ExpectationsElement.presence(true));
            isFormattedTextVisible = true;
        }
    }

    @Override
    public List<String> getAvailableOptions() {
        waitForFormattedTextVisible();
        // Counts the matching item roots, loads each child by index from 0 to count minus 1, and
        // collects their titles in that order.
        return IntStream.range(0, items.getQuantity()).mapToObj(i -> loadChild(ComboBoxBaseItem.class, i))
                .map(ComboBoxBaseItem::getOption).collect(Collectors.toList());
    }

    @Override
    public void selectOptionWithValue(String value) {
        waitForFormattedTextVisible();
        // Finds the first child whose data-value attribute equals the argument and clicks that
        // item's root element. The value is compared with equals, so a null argument throws
        // NullPointerException.
        final ComboBoxBaseItem item = findChild(String.format("find option with data-value [%s]", value), ComboBoxBaseItem.class,
                i -> i.getDataValue(), str -> value.equals(str));
        item.setValue(value);
    }

    @Override
    public void selectOptionWithLabel(String label) {
        waitForFormattedTextVisible();
        // Matches on the title attribute of the option text instead of the data value, then clicks
        // the matched item in the same way.
        final ComboBoxBaseItem item = findChild(String.format("find option with label [%s]", label), ComboBoxBaseItem.class,
                i -> i.getFormattedTextTitle(), str -> label.equals(str));
        item.setValue(label);
    }

    @Override
    public String getSelectedOptionValue(String value) {
        waitForFormattedTextVisible();
        // Finds the option whose title equals the given label and returns its data-value. For
        // example, a title "Medium" with data-value "med" turns "Medium" into "med".
        return findChild(String.format("get data value of selected option [%s]", value), ComboBoxBaseItem.class,
                i -> i.getFormattedTextTitle(), str -> value.equals(str)).getDataValue();
    }

    @ShadowHost(@Locator("combobox.base.item.root"))
    @WithResources(ComboBoxImpl.class)
    public static class ComboBoxBaseItem extends LightningPageObjectImpl {
        @Locator("combobox.base.item.text")
        private PageElement formattedText;

        String getFormattedTextTitle() {
            return formattedText.getAttribute("title");
        }

        public String getDataValue() {
            return getRootPageElement().getAttribute("data-value");
        }

        void setValue(String valueOrLabel) {
            // The argument only labels the logged action; the root element is clicked whatever the
            // string is.
            getRootPageElement().click(String.format("click combo box item with label or value: %s", valueOrLabel));
        }

        String getOption() {
            return formattedText.getAttribute("title");
        }

        int getQuantity() {
            // Returns how many elements match the item root locator, which is the option count
            // used by getAvailableOptions.
            return getRootPageElement().getQuantity();
        }
    }
}
