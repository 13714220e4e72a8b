/*
 * Implements the record form by reaching its action buttons through the parent and its fields as
 * labelled children. Every button call resolves the actions again. The Class-taking overloads load
 * a page of the requested type after clicking. Field lookups take the child whose label contains
 * the given text and load it before returning it.
 */
package com.salesforce.lpop.feature.records.form;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.feature.global.panel.Panel;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("record.form.root")
public class RecordFormImpl extends LightningPageObjectImpl implements RecordForm {

    /**
     * A Panel parent gives its own actions; otherwise the actions are loaded inside the parent, or
     * as a page when there is no parent.
     */
    private RecordEditActions getActions() {
        if (getParent() instanceof Panel) {
            return ((Panel) getParent()).getActions();
        }
        return loadPage(getParent(), RecordEditActions.class);
    }

    @Override public <T extends WebComponent> T clickButton(String text, Class<T> type) {
        getActions().clickButton(text);
        // The target component is loaded only after the click has been made.
        return loadPage(type);
    }

    @Override public void clickButton(String text) {
        getActions().clickButton(text);
    }

    @Override public <T extends WebComponent> T save(Class<T> type) {
        save();
        return loadPage(type);
    }

    @Override public void save() {
        // The label comes from the "save.text" static resource, not the fixed "Save" that
        // RecordEditActionsImpl.save clicks.
        getActions().clickButton(getStaticResource("save.text"));
    }

    @Override public void setFieldValue(RecordFormField.RecordFormFieldType fieldType, String fieldLabel, String... text) {
        RecordFormField f = getField(fieldType, fieldLabel);
        f.setValue(text);
    }

    @Override public RecordFormField getField(RecordFormField.RecordFormFieldType fieldType, String fieldLabel) {
        return getField(fieldType, fieldLabel, fieldType.getRecordFormFieldType());
    }

    @Override public <T extends RecordFormField> T getField(RecordFormField.RecordFormFieldType fieldType, String fieldLabel, Class<T> type) {
        // Labels match by containment, so "Name" also finds "Account Name"; the field type is
        // passed to the lookup as a parameter.
        T child = findChild(String.format("Find field [%s] containing label [%s]", fieldType, fieldLabel),
            type, f -> f.getLabel(), str -> str.contains(fieldLabel), fieldType.asParameter());
        child.load();
        return child;
    }
}
