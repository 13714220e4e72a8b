/*
 * Contract for choosing a record type: select one by index or name, read the prompt and the
 * available types, check a selection, and confirm or cancel. The nested Type enum holds two
 * constants.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.framework.api.PageObjectComponent;

import java.util.List;

public interface RecordTypePicker extends PageObjectComponent {

    public enum Type {
        TOP_DOWN, LEFT_RIGHT
    };

    public void selectRecordType(int i);

    public void selectRecordType(String name);

    public String getRecordTypeSelectMessage();

    public List<String> getRecordTypesList();

    public int getRecordTypeCount();

    public boolean isRecordTypeSelected(String recordType);

    public void confirm();

    public void cancel();

}
