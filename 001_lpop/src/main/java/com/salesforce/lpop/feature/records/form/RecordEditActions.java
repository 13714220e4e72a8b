package com.salesforce.lpop.feature.records.form;

import com.salesforce.lpop.feature.component.PageError;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Actions on the edit page: cancel/save and other buttons
 */
@Ownership(Feature.RECORDS)
@Migrated(by = "9/2/18 by jordan.blake")
public interface RecordEditActions extends LightningPageObject {

    /**
     * click cancel
     */
    @Migrated
    void cancel();

    /**
     * click Save
     */
    @Migrated
    void save();

    /**
     * retrieve the error panel component
     *
     * @return the error panel
     */
    @Migrated
    PageError openErrorPanel();

    /**
     * Is the error panel open?
     *
     * @return true if open
     */
    @Migrated
    boolean isErrorPanelOpen();

    /**
     * click specific button
     *
     * @param index - index of button
     */
    @Migrated
    void clickButton(int index);

    /**
     * click button
     *
     * @param label - button label
     */
    @Migrated
    void clickButton(String label);
}
