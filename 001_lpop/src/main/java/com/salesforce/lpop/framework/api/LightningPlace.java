package com.salesforce.lpop.framework.api;

import com.salesforce.lpop.framework.markers.Migrated;

/**
 * Lightning place that is meant to be accessible at a given URL.
 */
@Migrated(lpop1 = "Place")
public interface LightningPlace extends WebComponent {

    /**
     * goDirectlyTo navigates to this address before the page loads.
     */
    String getUrl();
}
