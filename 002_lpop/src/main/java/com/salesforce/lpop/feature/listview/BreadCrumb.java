package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Abstraction of the breadcrumb above the ListViewManager.
 */
public interface BreadCrumb extends PageObjectComponent {
    /**
     * Clicks the crumb link at the given position among the breadcrumb items.
     */
    void clickLink(int index);
}
