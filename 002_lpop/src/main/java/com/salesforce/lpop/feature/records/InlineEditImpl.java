/*
 * Inline editor that forwards save, cancel and error-panel calls to an injected RecordEditActions
 * component, and loads its record form as a child on request.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.global.PageError;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "record.inline.edit.root", resources = RecordEditActionsImpl.class)
public class InlineEditImpl extends PageObjectComponentImpl implements InlineEdit {
    
    @Component
    private RecordEditActions actions;
    
    InlineEditImpl() {
    }

    @Override
    public void save() {
        actions.save();
    }

    @Override
    public void cancel() {
        actions.cancel();
    }

    @Override
    public PageError openErrorPanel() {
        return actions.openErrorPanel();
    }

    @Override
    public boolean isErrorPanelOpen() {
        return actions.isErrorPanelOpen();
    }

    @Override
    public RecordForm getRecordForm() {
        // A fresh loadChild call is made each time, so the form is not kept here, unlike the
        // actions component.
        return loadChild(RecordForm.class);
    }
}
