/*
 * Declares a bar of record actions that can be clicked by label, optionally loading the resulting
 * page, and whose overflow menu can be opened and closed.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface ForceActions extends PageObjectComponent {

	<T extends PageObjectComponent> T click(String actionLabel, Class<T> type);

	void click(String label);

	void open();

	void close();
}
