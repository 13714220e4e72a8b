/*
 * Page object for a list view. It hands out its picker and search bar, loading each one before
 * returning it. It opens a record by clicking the first record link and then loading the record
 * home page.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.records.home.RecordHomePlace;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("list.view.root")
public class ListViewManagerImpl extends LightningPageObjectImpl implements ListViewManager {

    @Locator("list.view.first.record.link")
    private PageElement firstRecordLink;

    @Internal
    private ListViewPicker listViewPicker;

    @Internal
    private ListViewSearchBar listViewSearchBar;

    /**
     * Calling load() before returning means callers get a loaded component on every call, not only
     * the first one.
     */
    @Override
    public ListViewPicker getListViewPicker() {
        listViewPicker.load();
        return listViewPicker;
    }

    @Override
    public ListViewSearchBar getListViewSearchBar() {
        listViewSearchBar.load();
        return listViewSearchBar;
    }

    @Override
    public RecordHomePlace clickFirstRecord() {
        // The click comes first, so the record home loaded is the one it opens.
        firstRecordLink.click("click first record");
        return loadPage(RecordHomePlace.class);
    }
}
