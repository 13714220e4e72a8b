/*
 * Page object for the user profile panel; its one action, logout, clicks the link located through
 * a resource key and hands back the login page.
 */
package com.salesforce.lpop.feature.global.header;

import com.salesforce.lpop.feature.global.LoginPage;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "user.profile.panel")
public class UserProfileCardImpl extends PageObjectComponentImpl implements UserProfileCard {

    @Find(resource = "user.profile.logout.link")
    private PageElement logoutLink;

    @Override
    public LoginPage logout() {
        logoutLink.click("click logout link");
        // The login page is loaded only after the click, so the caller gets the page the logout
        // leads to.
        return loadPage(LoginPage.class);
    }
}
