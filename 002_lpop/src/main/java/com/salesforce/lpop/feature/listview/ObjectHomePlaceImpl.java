/*
 * An object home whose actions come from its list view manager. The manager is loaded as a new
 * child on each call, so getActions also reloads the manager.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.appexperience.ForceActions;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

/**
 * Root representation of an Object Home.
 */
@PageObject(root = "object.home.root")
public class ObjectHomePlaceImpl extends PageObjectComponentImpl implements ObjectHomePlace{

	@Override
	public ForceActions getActions() {		
		return getListViewManager().getActions();
	}

	@Override
	public ListViewManager getListViewManager() {		
		return loadChild(ListViewManager.class);
	}
}
