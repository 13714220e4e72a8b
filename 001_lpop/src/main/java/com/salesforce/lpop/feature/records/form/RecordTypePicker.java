package com.salesforce.lpop.feature.records.form;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.List;

/**
 * The page that lets you pick which record type you want to create
 *
 * @lpop.migrated replaces RecordTypePickerTopDown and RecordTypePickerLeftRight
 */
@Ownership(Feature.RECORDS)
@Migrated(by = "7/31/18 by jordan.blake", lpop1 = "replaces RecordTypePickerTopDown and RecordTypePickerLeftRight")
public interface RecordTypePicker extends LightningPageObject {

    /**
     * click the confirm button
     */
    void confirm();

    /**
     * select a record type based on the given index
     *
     * @param index the index of the desired record type
     */
    @Migrated
    @Unchecked
    void selectRecordType(int index);

    /**
     * select the given record type
     *
     * @param name the desired record type name
     */
    @Migrated
    @Unchecked
    void selectRecordType(String name);

    /**
     * get the message at the top of the page telling you to select a record type
     *
     * @return the message to select a record type present at the top of the page
     */
    @Migrated
    @Unchecked
    @Deprecated
    String getRecordTypeSelectMessage();

    /**
     * get a list of all the record types to choose between
     *
     * @return a list of all the record types
     */
    @Migrated
    @Unchecked
    @Deprecated
    List<String> getRecordTypesList();

    /**
     * get the number of the record type
     *
     * @return the number of the record type
     */
    @Migrated
    @Unchecked
    @Deprecated
    int getRecordTypeCount();

    /**
     * check to see if the provided record type was already selected
     *
     * @param recordType the record type to look for in the list of record types
     * @return true if the provided record type is already selected
     */
    @Migrated
    @Unchecked
    @Deprecated
    boolean isRecordTypeSelected(String recordType);

    /**
     * click the cancel button
     */
    @Migrated
    @Unchecked
    void cancel();

}
