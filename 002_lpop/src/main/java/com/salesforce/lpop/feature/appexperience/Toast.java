/*
 * Declares a toast notification that exposes its message and can be closed.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface Toast extends PageObjectComponent {
	String getMessage();

	void close();
}
