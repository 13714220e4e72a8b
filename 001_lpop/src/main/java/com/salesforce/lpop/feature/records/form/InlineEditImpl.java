/*
 * Models the inline edit dialog as a thin delegate: save, cancel and both error-panel calls pass
 * straight to the record edit actions inside the dialog, and the form being edited is loaded as a
 * child.
 */
package com.salesforce.lpop.feature.records.form;

import com.salesforce.lpop.feature.component.PageError;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("record.inline.edit.root")
public class InlineEditImpl extends LightningPageObjectImpl implements InlineEdit {

    @Internal private RecordEditActions actions;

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
        // Index 0 takes the first RecordForm found under this dialog.
        return loadChild(RecordForm.class, 0);
    }
}
