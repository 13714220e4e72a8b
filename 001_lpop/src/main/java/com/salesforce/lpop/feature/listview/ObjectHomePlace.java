package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.appexperience.DesktopAction;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Home page of an object (such as Accounts): its actions and its list view manager.
 */
@Ownership(Feature.LISTS)
public interface ObjectHomePlace extends LightningPageObject {

    DesktopAction getActions();

    ListViewManager getListViewManager();
}
