/*
 * Navigation header rooted at global.header.navigation.bar and flagged isLWC. getAppNav calls
 * loadPage on every request and keeps no reference to the AppNavBar it returns.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.feature.appexperience.AppNavBar;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

/**
 * Application navigation header
 * 
 *
 */
@PageObject(root = "global.header.navigation.bar", isLWC = true)
public class GlobalNavigationImpl extends PageObjectComponentImpl implements GlobalNavigation {

	@Override
	public AppNavBar getAppNav() {
		return loadPage(AppNavBar.class);
	}

}
