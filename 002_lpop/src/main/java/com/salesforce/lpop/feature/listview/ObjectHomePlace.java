/*
 * Contract for an object home: reach its list view manager and that manager's actions.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.appexperience.ForceActions;
import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface ObjectHomePlace extends PageObjectComponent {

    ListViewManager getListViewManager();

    ForceActions getActions();
}
