package com.salesforce.lpop.feature.records.home;

import com.salesforce.lpop.feature.appexperience.DesktopAction;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import org.hamcrest.Matcher;

/**
 * The highlight panel in the record home place.
 */
@Migrated(lpop1 = "no javadoc")
@Ownership(Feature.RECORDS)
public interface HighlightsPanel extends LightningPageObject {

    /**
     * true if the first row of fields is visible
     *
     * @return true if the first row of fields is visible
     */
    @Unchecked
    @Migrated
    boolean isPrimaryFieldVisible();

    /**
     * return true if the second row of fields is visible
     *
     * @return true if the second row of fields is visible
     */
    @Unchecked
    @Migrated
    boolean isSecondaryFieldVisible();

    /**
     * return the number of item in the field
     *
     * @return the number of item in the field
     */
    @Unchecked
    @Migrated
    int getSecondaryFieldCount();

    /**
     * return the value of the main field
     *
     * @return the value of the main field
     */
    @Migrated
    String getPrimaryField();

    /**
     * return the value of the main field once the test matches
     *
     * @param matcher a matcher used to ensure expected behavior from the test
     * @return the value as soon as the test succeeds
     */
    String getPrimaryField(Matcher<String> matcher);

    /**
     * return the value of a secondary field
     *
     * @param label - the label of the secondary field
     * @return the value
     */
    @Migrated
    String getSecondaryField(String label);

    /**
     * return the actions in the panel
     *
     * @return the object representing the panel actions
     */
    DesktopAction getActions();
}
