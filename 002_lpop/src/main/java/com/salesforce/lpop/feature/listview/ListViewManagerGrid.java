package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.webutils.element.PageElement;

/**
 * Grid of a list view. Header cells are matched by their visible column label.
 */
public interface ListViewManagerGrid extends PageObjectComponent {
    /**
     * retrieves the Column header cell for a given Column name on
     * ListViewManager
     */
    PageElement getColumnHeaderCell(String name);

    /**
     * get number of rows on ListViewManager
     */
    int getNumRows();
}
