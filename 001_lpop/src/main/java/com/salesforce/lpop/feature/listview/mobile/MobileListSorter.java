package com.salesforce.lpop.feature.listview.mobile;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

import java.util.List;

/**
 * {@link MobileListSorter } represents the list sorter menu for Lightning Mobile.
 */
@Ownership(value = Feature.LISTS)
@Migrated(by = "sam.rivera 4/11/19")
public interface MobileListSorter extends LightningPageObject {
    /**
     * Clicks the header button with the given text and waits for the header bar
     * to disappear.
     *
     * @param buttonText a {@link String}
     */
    void clickHeaderButton(String buttonText);

    /**
     * Returns true if the row indicator e.g. '3 / 9' is visible.
     *
     * @return a boolean.
     */
    boolean isRowIndicatorVisible();

    /**
     * Gets the text on the row indicator.
     *
     * @return a {@link String}.
     */
    String getRowIndicatorText();

    /**
     * Gets the list of menu options that are visible.
     *
     * @return a {@link List}.
     */
    List<String> getMenuOptions();

    /**
     * Selects a specified menu option by its title.
     *
     * @param menuOptionTitle a {@link String}.
     */
    void selectMenuOption(String menuOptionTitle);

    /**
     * Gets the text on the header of the sorter page.
     *
     * @return a {@link String}.
     */
    String getTitle();

    /**
     * Gets the title of the option which is currently selected.
     *
     * @return a {@link String}.
     */
    String getSelectedOption();
}
