/*
 * A CustomRecordForm tied to the XmlPage definition named ContactsForm, loaded with XmlLoader and
 * rooted at the forceRecordLayout div.
 */
package com.salesforce.lpop.playground.pageobjects;

import com.salesforce.lpop.customizations.CustomRecordForm;

import org.openqa.selenium.support.FindBy;

@CustomRecordForm.XmlPage(name = "ContactsForm", loader = XmlLoader.class)
@FindBy(xpath = "//div[contains(@class, 'forceRecordLayout')]")
public class ContactRecordForm extends CustomRecordForm {

}
