/*
 * Example flows that fill Contact and Account record forms through xml(), where fields are found
 * by label alone. createContact opens the New form itself and returns the generated last name so
 * the caller can find the record again. createAccount expects a form the caller has already
 * loaded.
 */
package com.salesforce.lpop.playground.examples;

import com.salesforce.lpop.feature.component.recordfields.aura.Lookup;
import com.salesforce.lpop.feature.component.recordfields.aura.PickList;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.playground.TestBase;
import com.salesforce.lpop.playground.pageobjects.ContactRecordForm;

public class RecordFormXmlTest extends TestBase {

    public String createContact(){
        // Clicking New on the Contacts home opens the form that ContactRecordForm then loads.
        getIntegration().getUtilities().navigateToObjectHome("Contacts").getActions().clickAction("New");
        String objectName = String.valueOf(System.currentTimeMillis());
        ContactRecordForm form = getApp().load(ContactRecordForm.class);
        
        log("Fill Contacts data");
        form.xml().getField("Last Name").setValue(objectName);
        
        // The picklist is expanded before an option is chosen. Likewise the lookup below is
        // clicked before its first option, index 0, is picked.
        form.xml().getField("Salutation", PickList.class).expand().setOption("Mr.");
        
        form.xml().getField("Account Name", Lookup.class).click().setLookupOption(0);
        form.xml().getField("Phone").setValue("4150000000");
        form.xml().getField("Mobile").setValue("6600000000");
        form.xml().getField("Mailing Street").setValue("SF");
        form.xml().getField("Mailing Zip/Postal Code").setValue("94105");
        form.save();
        return objectName;
    }

    public void createAccount(String name, RecordForm form) {
        form.xml().getField("Account Name").setValue(name);
        form.xml().getField("Phone").setValue("4150000000");
        form.xml().getField("Fax").setValue("0000");
        form.xml().getField("Description").setValue("description");
        form.xml().getField("Billing Country").setValue("USA");
        form.xml().getField("Shipping Country").setValue("USA");
        form.xml().getField("Billing Street").setValue("55 Fremont");
        form.save();
    }
}
