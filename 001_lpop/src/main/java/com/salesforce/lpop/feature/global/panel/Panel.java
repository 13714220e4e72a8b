package com.salesforce.lpop.feature.global.panel;

import com.salesforce.lpop.feature.records.form.RecordEditActions;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.framework.api.WebComponent;

/**
 * A panel holding a body, such as a record form, and the footer actions.
 */
public interface Panel {

    RecordEditActions getActions();

    RecordForm getRecordForm();

    <T extends WebComponent> T getPanelBody(Class<T> type);
}
