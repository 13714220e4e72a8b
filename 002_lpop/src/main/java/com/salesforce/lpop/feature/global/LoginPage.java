/*
 * Login form contract: one call fills in the credentials and submits them.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Login Page
 * 
 *
 */
public interface LoginPage extends PageObjectComponent {

	void login(String user, String password);

}
