/*
 * Contract for the user profile card, whose logout returns the login page.
 */
package com.salesforce.lpop.feature.global.header;

import com.salesforce.lpop.feature.global.LoginPage;
import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface UserProfileCard extends PageObjectComponent {

    LoginPage logout();

}
