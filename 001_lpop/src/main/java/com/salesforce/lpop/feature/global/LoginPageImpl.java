package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.impl.LightningPlaceImpl;
import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

/**
 * The login form is at the root of the environment url.
 */
@Locator("login.form.root")
@LightningPlaceImpl.Url("")
public class LoginPageImpl extends LightningPlaceImpl implements LoginPage {

    @External(@Locator("login.form.user"))
    private PageElement userBox;

    @External(@Locator("login.form.password"))
    private PageElement passwordBox;

    @External(@Locator("login.form.submit"))
    private PageElement submitButton;

    @Override
    public void login(String user, String password) {
        // Only the user is logged, never the password.
        log(String.format("Login as [%s]", user));
        userBox.clearAndType(user);
        passwordBox.clearAndType(password);
        submitButton.click("submit login form");
    }
}
