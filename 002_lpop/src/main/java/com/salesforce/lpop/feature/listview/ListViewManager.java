package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.appexperience.ForceActions;
import com.salesforce.lpop.feature.records.RecordHomePlace;
import com.salesforce.lpop.feature.search.SearchResultGrid;
import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Facade over one list view. Each component getter loads the component before returning it.
 */
public interface ListViewManager extends PageObjectComponent {

    /**
     * Loads the actions container on every call before returning it.
     */
    ForceActions getActions();

    /**
     * The returned grid is loaded on each call, not only the first.
     */
    SearchResultGrid getSearchResultGrid();

    /*
     * @return BreadCrumbImpl
     * */
    BreadCrumb getBreadCrumb();

    /*
     * @return ListViewPickerImpl
     * */
    ListViewPicker getListViewPicker();

    /*
     * @return ListViewStatusInfoImpl
     * */
    ListViewStatusInfo getListViewStatusInfo();

    /*
     * @return ListViewManagerGridImpl
     * */
    ListViewManagerGrid getListViewManagerGrid();

    /**
     * Click a specific record link and wait for the page to open.
     * The record page for the clicked record will be returned.
     *
     * @param linkText Title of the record link
     * @deprecated Use {@link #clickRecord(String)}
     */
    @Deprecated
    RecordHomePlace getRecordHome(String linkText);

    /**
     * Click a specific record link and wait for the page to open.
     *
     * @param linkText Title of the record link
     */
    RecordHomePlace clickRecord(String linkText);

}
