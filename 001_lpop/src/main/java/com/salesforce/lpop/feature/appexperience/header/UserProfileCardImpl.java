/*
 * Logout popup rooted at the "user.profile.panel" locator; logout clicks its logout link and
 * returns nothing, so callers load whatever page follows themselves.
 */
package com.salesforce.lpop.feature.appexperience.header;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("user.profile.panel")
public class UserProfileCardImpl extends LightningPageObjectImpl implements UserProfileCard {

    @Locator("user.profile.logout.link")
    PageElement logoutLink;

    @Override
    public void logout() {
        logoutLink.click("click logout link");
    }
}
