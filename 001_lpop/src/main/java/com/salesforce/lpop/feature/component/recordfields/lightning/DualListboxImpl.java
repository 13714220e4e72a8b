/*
 * Page object for a dual list box. Options are located inside the available or chosen list in
 * three ways: all options, one by exact title (the label), or one by data value. Every move is a
 * click on an option followed by a click on one of the component's button icons, picked by
 * position. Reads map over all matching options to collect their text or data-value. setValue
 * moves labels to the chosen list and getValue returns the chosen labels.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.salesforce.lpop.feature.component.button.LightningButtonIcon;
import com.salesforce.lpop.feature.component.recordfields.aura.InputFieldImpl;
import com.salesforce.lpop.feature.component.recordfields.aura.PickListImpl;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

@ShadowHost(@Locator("lightning.dual.list.box"))
@WithResources(PickListImpl.class)
public class DualListboxImpl extends InputFieldImpl implements DualListbox {

    /*
     * Elements
     */

    // label
    @Locator("base.component.legend")
    private PageElement dualListBoxLabel;

	/**
	 * Matches every option in the available list; used to read all labels or data values.
	 */
	@Internal({@Locator("lightning.dual.list.box.available"), @Locator("lightning.dual.list.box.option")})
    private PageElement availableOption;
    /**
     * Parameterized with a data value through withText to pick one available option.
     */
    @Internal({@Locator("lightning.dual.list.box.available"), @Locator("lightning.dual.list.box.option.value")})
    private PageElement availableOptionWithValue;
    /**
     * Parameterized with an exact title, which the move-by-label methods treat as the option's
     * label.
     */
    @Internal({@Locator("lightning.dual.list.box.available"), @Locator("html.exact.title")})
    private PageElement availableOptionWithLabel;

	/**
	 * Chosen-list counterparts of the three available-list locators.
	 */
	@Internal({@Locator("lightning.dual.list.box.chosen"), @Locator("lightning.dual.list.box.option")})
    private PageElement chosenOption;
    @Internal({@Locator("lightning.dual.list.box.chosen"), @Locator("lightning.dual.list.box.option.value")})
	private PageElement chosenOptionWithValue;
    @Internal({@Locator("lightning.dual.list.box.chosen"), @Locator("html.exact.title")})
	private PageElement chosenOptionWithLabel;

    @Override
    public String getLabel() {
        return dualListBoxLabel.getText();
    }

    // TODO why does this return list
    @Override
    public Object getValue() {
        return getChosenLabels();
    }

    @Override
    public void setValue(Object... values) {
        // Each value is cast to String, so a non-String throws ClassCastException; for example,
        // setValue("A", "B") moves A and then B.
        selectOptionsByLabel(Arrays.stream(values).map(v -> (String)v).collect(Collectors.toList()));
    }

    @Override
    public void selectOptionsByLabel(List<String> labels) {
        for (String label : labels) {
            // Moves one option at a time, click then add, so each move sees the list as the
            // previous move left it.
            moveLabelToChosen(label);
        }
    }

    @Override
    public void moveLabelToChosen(String label) {
        // Clicking only selects the option; the add button performs the move.
        availableOptionWithLabel.withText(label).click("pick option with label [" + label + "]");
        clickAddButton();
    }

    @Override
    public void removeLabelFromChosen(String label) {
	    chosenOptionWithLabel.withText(label).click(String.format("Click option with label [%s]", label));
	    clickRemoveButton();
    }

    @Override
    public void moveValueToChosen(String value) {
        selectValueInAvailable(value);
        clickAddButton();
    }

	@Override
	public void removeValueFromChosen(String value) {
		selectValueInChosen(value);
		clickRemoveButton();
	}

    @Override
    public List<String> getChosenValues() {
	    log("get data-values from chosen options");
        return getValues(chosenOption);
    }

    @Override
	public List<String> getAvailableValues() {
	    log("get data-values from available options");
		return getValues(availableOption);
	}

	/**
	 * Collects data-value from every element the locator matches, in page order.
	 */
	private List<String> getValues(PageElement option) {
        return option.map(ExpectationsElement.getAttribute("data-value"));
    }

    @Override
    public List<String> getChosenLabels() {
	    log("get chosen labels");
        // Reads the text of every chosen option.
        return chosenOption.map(ExpectationsElement.getText(null));
    }

    @Override
    public List<String> getAvailableLabels() {
	    log("get available labels");
        return availableOption.map(ExpectationsElement.getText(null));
    }

	@Override
	public void selectValueInAvailable(String value) {
        availableOptionWithValue.withText(value).click(String.format("Select option in available list with data-value [%s]", value));
	}

	@Override
	public void selectValueInChosen(String value) {
		chosenOptionWithValue.withText(value).click(String.format("Select option in chosen list with data-value [%s]", value));
	}

    @Override
    public void clickAddButton() {
	    log("add option to chosen/selected");
        // Button icons are addressed by position: 0 add, 1 remove, 2 move up, 3 move down. If
        // their order on the page changes, each method clicks a different button.
        clickButton(0);
    }

    @Override
    public void clickRemoveButton() {
        clickButton(1);
    }

    @Override
    public void clickMoveUpButton() {
        clickButton(2);
    }

    @Override
    public void clickMoveDownButton() {
        clickButton(3);
    }

    private void clickButton(int index) {
        // Loads the index-th LightningButtonIcon child of this component and clicks it.
        loadChild(LightningButtonIcon.class, index).click();
    }

    @Override
    public Map<String, String> getLabels() {

		// Keys and labels are appended in the same order, available then chosen, so index i pairs
		// one option's data value with its label.
		List<String> keys = getAvailableValues();
		keys.addAll(getChosenValues());

		List<String> values = getAvailableLabels();
		values.addAll(getChosenLabels());

		// Available a/Alpha plus chosen b/Beta gives {a=Alpha, b=Beta}. A data value that appears
		// twice makes toMap throw IllegalStateException. A label list shorter than the key list
		// makes values::get throw IndexOutOfBoundsException.
		return IntStream.range(0, keys.size()).boxed().collect(Collectors.toMap(keys::get, values::get));
	}
}
