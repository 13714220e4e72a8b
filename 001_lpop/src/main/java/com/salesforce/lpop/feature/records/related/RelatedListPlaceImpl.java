/*
 * Page reached from a related list card; it exposes the list view manager found inside its root.
 */
package com.salesforce.lpop.feature.records.related;

import com.salesforce.lpop.feature.listview.ListViewManager;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("related.list.place.root")
public class RelatedListPlaceImpl extends LightningPageObjectImpl implements RelatedListPlace {

    @Internal
    private ListViewManager listViewManager;

    @Override
    public ListViewManager getListViewManager() {
        // The manager is loaded on each call before it is handed back, so callers need no separate
        // load step.
        listViewManager.load();
        return listViewManager;
    }
}
