/*
 * Acts as the hub of a list view: each getter calls load() on its @Component field and returns
 * that field, so the component is loaded again on every call. Record navigation clicks a record
 * link found by its text and then loads the record home page object.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.appexperience.ForceActions;
import com.salesforce.lpop.feature.records.RecordHomePlace;
import com.salesforce.lpop.feature.search.SearchResultGrid;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

/**
 * Main facade for actions and content on ListViewManager.
 * It allows to query the elements on the ListViewManager.
 * The call {@link #clickRecord(String)} will open the target record home page
 * mapped in  {@link RecordHomePlace}
 */
@PageObject(root = "list.view.root")
public class ListViewManagerImpl extends PageObjectComponentImpl implements ListViewManager {

    @Find(resource = "list.view.record.link")
    private PageElement recordLink;

    @Component
    private SearchResultGrid searchResultGrid;
    @Component
    private BreadCrumb breadCrumb;
    @Component
    private ListViewPicker listViewPicker;
    @Component
    private ListViewStatusInfo statusInfo;
    @Component
    private ListViewManagerGrid grid;
    @Component
    private ForceActions forceActionsContainer;

    ListViewManagerImpl() {
    }

    @Override
    public ForceActions getActions() {
        // load() runs on every call, not only the first, so each component is loaded at the moment
        // it is handed out.
        forceActionsContainer.load();
        return forceActionsContainer;
    }

    @Override
    public SearchResultGrid getSearchResultGrid() {
        searchResultGrid.load();
        return searchResultGrid;
    }

    @Override
    public BreadCrumb getBreadCrumb() {
        breadCrumb.load();
        return breadCrumb;
    }

    @Override
    public ListViewPicker getListViewPicker() {
        listViewPicker.load();
        return  listViewPicker;
    }

    @Override
    public ListViewStatusInfo getListViewStatusInfo() {
        statusInfo.load();
        return statusInfo;
    }

    @Override
    public ListViewManagerGrid getListViewManagerGrid() {
        grid.load();
        return grid;
    }

    @Override
    @Deprecated
    public RecordHomePlace getRecordHome(String recordTitle) {
        // Kept only as a delegate, so both method names click the same link and load the same
        // record page.
        return clickRecord(recordTitle);
    }

    @Override
    public RecordHomePlace clickRecord(String linkText) {
        // The click has to come before loadPage so the record page object is built for the page
        // the link opens.
        recordLink.withText(linkText).click();

        return loadPage(RecordHomePlace.class);
    }

}
