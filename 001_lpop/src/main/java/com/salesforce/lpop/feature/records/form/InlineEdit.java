package com.salesforce.lpop.feature.records.form;

import com.salesforce.lpop.feature.component.PageError;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

/**
 * The inline edit dialog
 */
@Ownership(Feature.RECORDS)
@Migrated(by = "9/2/18 by jordan.blake")
public interface InlineEdit extends LightningPageObject {

    /**
     * click Save button
     */
    @Migrated
    void save();

    /**
     * click Cancel button
     */
    @Unchecked
    @Migrated
    void cancel();

    /**
     * open the error panel
     *
     * @return the error panel component
     */
    @Unchecked
    @Migrated
    PageError openErrorPanel();

    /**
     * is the error panel open ?
     *
     * @return true if open
     */
    @Unchecked
    @Migrated
    boolean isErrorPanelOpen();

    /**
     * return the inline edit form
     *
     * @return the record form
     */
    @Unchecked
    @Migrated
    RecordForm getRecordForm();
}
