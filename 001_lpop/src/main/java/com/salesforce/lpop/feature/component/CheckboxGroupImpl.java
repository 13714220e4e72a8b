/*
 * Drives a checkbox group inside a shadow root. Single-value selection and clearing share one
 * helper: it checks the box's current state and clicks the box's label only when a change is
 * needed. Bulk selection and clearing share a second helper, which clicks every input whose state
 * passes a filter. Read methods query the same inputs without clicking. The package-private
 * getLabel, getValue and setValue map the group onto a generic label, value and set-value shape.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.List;
import java.util.function.Predicate;

import org.openqa.selenium.WebElement;

@ShadowHost(@Locator("checkbox.group.root"))
public class CheckboxGroupImpl extends LightningPageObjectImpl implements CheckboxGroup {

    @Locator("checkbox.group.root.input")
    private PageElement checkboxInput;
    @Internal({@Locator("checkbox.group.root.input"), @Locator("base.component.label.for")})
    private PageElement checkboxInputWithId;
    /**
     * Narrowed with a checkbox value through withText, this finds the one input that the
     * value-based methods act on.
     */
    @Locator("checkbox.group.root.input.parameterized")
    private PageElement parameterizedInput;
    /**
     * Narrowed with an input's id, this finds the label that selectByValue clicks.
     */
    @Locator("base.component.label.for")
    private PageElement checkboxLabel;
    @Locator("base.component.legend")
    private PageElement checkboxLegend;

    @Override
    public void selectWithValue(String value) {
        selectByValue(value, false);
    }

    @Override
    public void deSelectWithValue(String value) {
        selectByValue(value, true);
    }

    /**
     * The flag is the state that must be present for a click to happen. Select passes false, so
     * only an unselected box is clicked. Deselect passes true, so only a selected box is clicked.
     * A box already in the wanted state is left alone, and calling either method twice in a row
     * clicks at most once.
     */
    private void selectByValue(String value, boolean is) {
        final PageElement targetCheckbox = parameterizedInput.withText(value);
        if (targetCheckbox.is("", ExpectationsElement.selected(is))) {
            // The click goes to the label found through the input's id, not to the input itself.
            final String id = targetCheckbox.getAttribute("id");
            checkboxLabel.withText(id).click(String.format("click checkbox with value [%s]", value));
        }
    }

    @Override
    public void selectAll() {
        // Only unselected boxes pass this filter, so boxes that are already checked are not
        // toggled back off.
        selectAll(we -> !we.isSelected());
    }

    @Override
    public void deSelectAll() {
        selectAll(WebElement::isSelected);
    }

    private void selectAll(Predicate<WebElement> selectFilter) {
        // Every checkbox whose state passes the filter is clicked.
        log("click checkboxes");
        checkboxInput.each(ExpectationsElement.click(selectFilter));
    }

    @Override
    public List<String> getSelectedCheckboxes() {
        log("get values from all selected checkboxes");

        // Selection state is tested per input while mapping to the value attribute, and the result
        // is cleaned in the next step.
        final List<String> res = checkboxInput.map(ExpectationsElement.getAttribute("value", WebElement::isSelected));
        // Every empty string is dropped, so an input with an empty value attribute never shows up
        // in the result.
        res.removeIf(String::isEmpty);
        return res;
    }

    @Override
    public boolean isSelected(String value) {
        return parameterizedInput.withText(value).is("checkbox selected", ExpectationsElement.selected(true));
    }

    @Override
    public boolean isEnabled() {
        // This counts the disabled inputs. The group is enabled only when that count is zero; for
        // example, three inputs with one disabled give a count of 1 and return false.
        return checkboxInput.getQuantity(ExpectationsElement.enabled(false)) <= 0;
    }

    String getLabel() {
        return checkboxLegend.getText();
    }

    Object getValue() {
        // The generic value is the list of selected checkbox values.
        return getSelectedCheckboxes();
    }

    void setValue(Object... values) {
        // Only the first argument is used, and it is cast to String. An empty array throws
        // ArrayIndexOutOfBoundsException, and a non-String argument throws ClassCastException.
        selectWithValue((String) values[0]);
    }
}
