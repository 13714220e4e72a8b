/*
 * A page object with no members of its own, located by the div whose class contains
 * forceRecordLayout.
 */
package com.salesforce.lpop.playground.pageobjects;

import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;

import org.openqa.selenium.support.FindBy;

@FindBy(xpath = "//div[contains(@class, 'forceRecordLayout')]")
public class PartnerFundCustomPage extends LightningPageObjectImpl implements WebComponent {
}
