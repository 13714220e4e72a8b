package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Status line of a list view. Item count and sort state are segments of the same text.
 */
public interface ListViewStatusInfo extends PageObjectComponent {
    /**
     * retrieves the number of items in the result list
     * from the status info line
     */
    String getItemCount();

    /**
     * retrieves the current sorting state
     * from the status info line
     */
    String getSortedBy();
}
