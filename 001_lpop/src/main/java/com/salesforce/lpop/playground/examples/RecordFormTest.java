/*
 * Example flows that fill the Account record form field by field, looking each field up by type
 * and label, and then save it. Both methods load the form from a page where it is already open.
 */
package com.salesforce.lpop.playground.examples;

import com.salesforce.lpop.feature.component.recordfields.aura.FieldType;
import com.salesforce.lpop.feature.component.recordfields.aura.MultiSelectPicklist;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.playground.TestBase;

/**
 * Test page objects that perform actions with record form (create/update records)
 */
public class RecordFormTest extends TestBase {

	@Deprecated
    public void createAccountRecord() {
        log("start from Record Form that is already open");
        RecordForm form = getApp().load(RecordForm.class);
        // The millisecond clock gives a name that differs between runs, unless two runs fall in
        // the same millisecond.
        String name = String.valueOf(System.currentTimeMillis());

        log("pick two fields in multi select by labels");
        // Passing MultiSelectPicklist.class returns the field as that type, so the multi-select is
        // given two labels in one call.
        form.getField(FieldType.MultiSelect, "TestMulti", MultiSelectPicklist.class).setValue("A1", "B1");

        form.getField(FieldType.Name, "Account Name").setValue(name);
        form.getField(FieldType.Phone, "Phone").setValue("4150000000");
        form.getField(FieldType.Country, "Billing Country").setValue("USA");
        form.getField(FieldType.Street, "Billing Street").setValue("55 Fremont");
        form.save();
    }
	
    public void createAccountRecord(String name, String revenue) {
        log("start from Record Form that is already open");
        RecordForm form = getApp().load(RecordForm.class);

        form.getField(FieldType.Name, "Account Name").setValue(name);
        form.getField(FieldType.Phone, "Phone").setValue("4150000000");
        form.getField(FieldType.Country, "Billing Country").setValue("USA");
        form.getField(FieldType.Street, "Billing Street").setValue("55 Fremont");
        // Unlike the overload above, the name and the revenue come from the caller.
        form.getField(FieldType.Currency, "Annual Revenue").setValue(revenue);
        form.save();
    }
}
