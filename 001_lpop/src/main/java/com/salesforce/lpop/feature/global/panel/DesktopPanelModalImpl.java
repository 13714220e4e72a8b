/*
 * Page object for the desktop modal rooted at desktop.panel.modal.root. Its footer actions come
 * from a field marked @Internal. The body and the record form are each loaded on every call, as
 * the first child of the requested type.
 */
package com.salesforce.lpop.feature.global.panel;

import com.salesforce.lpop.feature.records.form.RecordEditActions;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("desktop.panel.modal.root")
public class DesktopPanelModalImpl extends LightningPageObjectImpl implements DesktopPanelModal {

    @Internal
    private RecordEditActions actions;

    @Override
    public RecordEditActions getActions() {
        return actions;
    }

    /**
     * The record form is the panel body requested as RecordForm, so it follows the same
     * first-child rule.
     */
    @Override
    public RecordForm getRecordForm() {
        return getPanelBody(RecordForm.class);
    }

    @Override
    public <T extends WebComponent> T getPanelBody(Class<T> type) {
        // The body is the first child of the given type under the modal root.
        return loadChild(type, 0);
    }
}
