/*
 * Declares the operations on a dual list box form field. Options move between an available list
 * and a chosen list, picked by visible label or by data value. Both lists can be read, the add,
 * remove, up and down buttons can be clicked, and a value-to-label map can be built.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.List;
import java.util.Map;

@Migrated(by = "jane.doe 2/19/19")
@Ownership(Feature.BASE_COMPONENTS)
public interface DualListbox extends LightningPageObject, RecordFormField {




    // Value is { "label" }
    void selectOptionsByLabel(List<String> labels);


    void moveLabelToChosen(String label);


    @Migrated
    @Unchecked
    void removeLabelFromChosen(String label);

    List<String> getChosenLabels();

    List<String> getAvailableLabels();


    void moveValueToChosen(String value);


    void removeValueFromChosen(String value);

    List<String> getChosenValues();

    List<String> getAvailableValues();


    /**
     * Selecting only highlights an option; moving it takes a following add or remove button click.
     */
    void selectValueInAvailable(String value);

    void selectValueInChosen(String value);

    // Aliases for select/deselect
    void clickAddButton();

    void clickRemoveButton();

    void clickMoveUpButton();

    void clickMoveDownButton();

    /**
     * Keys are data values and values are labels, taken from both lists.
     */
    Map<String, String> getLabels();
}
