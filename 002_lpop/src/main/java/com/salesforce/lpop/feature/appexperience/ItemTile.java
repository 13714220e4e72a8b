/*
 * Declares an app launcher item tile that exposes its title and can be clicked through to a page.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface ItemTile extends PageObjectComponent {
	String getTitle();

	<P extends PageObjectComponent> P click(Class<P> clazz);
}
