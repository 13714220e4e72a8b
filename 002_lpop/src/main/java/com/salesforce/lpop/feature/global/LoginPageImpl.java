/*
 * Login form page object. login logs the email, types the email and then the password into their
 * boxes, and only then clicks submit, so both fields are filled before the form is sent. Only the
 * email appears in the log.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "login.form.root")
public class LoginPageImpl extends PageObjectComponentImpl implements LoginPage {

	@Find(resource = "login.form.user")
	private PageElement emailBox;

	@Find(resource = "login.form.password")
	private PageElement passwordBox;

	@Find(resource = "login.form.submit")
	private PageElement submitButton;
	
	@Override
	public void login(String email, String password) {
		log(String.format("Login as [%s]", email));
		emailBox.enterText(email);
		passwordBox.enterText(password);
		submitButton.click();
	}

}
