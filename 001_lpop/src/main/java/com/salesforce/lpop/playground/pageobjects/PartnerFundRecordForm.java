/*
 * Implements RecordForm by passing every call to the RecordForm returned by getDefault() from
 * CustomComponent. It therefore behaves as that default form while being located by the
 * forceRecordLayout div. A single method can be customised by replacing its delegation here.
 */
package com.salesforce.lpop.playground.pageobjects;

import com.salesforce.lpop.customizations.CustomComponent;
import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.framework.api.WebComponent;

import org.openqa.selenium.support.FindBy;

@FindBy(xpath = "//div[contains(@class, 'forceRecordLayout')]")
public class PartnerFundRecordForm extends CustomComponent<RecordForm> implements RecordForm {
    @Override
    public void save() {
        getDefault().save();
    }

    //////////DELEGATED METHODS//////////////////////////////////////////
    @Override
    public void clickButton(String buttonLabel) {
        getDefault().clickButton(buttonLabel);
    }

    /**
     * The overloads that take a class pass through the page object type the default form returns
     * after the save or the click.
     */
    @Override
    public <T extends WebComponent> T save(Class<T> clazz) {
        return getDefault().save(clazz);
    }

    @Override
    public <T extends WebComponent> T clickButton(String buttonString, Class<T> clazz) {
        return getDefault().clickButton(buttonString, clazz);
    }

    @Override
    public void setFieldValue(RecordFormField.RecordFormFieldType type, String label, String... values) {
        getDefault().setFieldValue(type, label, values);
    }

    @Override
    public RecordFormField getField(RecordFormField.RecordFormFieldType type, String label) {
        return getDefault().getField(type, label);
    }

    @Override
    public <T extends RecordFormField> T getField(RecordFormField.RecordFormFieldType type, String label, Class<T> clazz) {
        return getDefault().getField(type, label, clazz);
    }
}
