/*
 * Global navigation header component that exposes the application navigation bar as a page object.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.feature.appexperience.AppNavBar;
import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Global navigation header
 * 
 *
 */
public interface GlobalNavigation extends PageObjectComponent {

	AppNavBar getAppNav();
	
}
