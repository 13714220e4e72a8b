/*
 * Object home page rooted at object.home.root. Its action bar and list view manager are each
 * loaded on every call, as the first child of their type. ConsoleObjectHomePlaceImpl reuses both
 * getters under its own root locator.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.appexperience.DesktopAction;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("object.home.root")
public class ObjectHomePlaceImpl extends LightningPageObjectImpl implements ObjectHomePlace {

    @Override
    public DesktopAction getActions() {
        return loadChild(DesktopAction.class, 0);
    }

    @Override
    public ListViewManager getListViewManager() {
        // Not cached: every call loads the manager again.
        return loadChild(ListViewManager.class, 0);
    }
}
