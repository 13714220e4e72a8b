/*
 * Contract for the list view grid: find a column header cell by its label and count the displayed
 * rows.
 */
package com.salesforce.lpop.feature.listview.grid;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

@Migrated
@Ownership(Feature.LISTS)
public interface ListViewManagerGrid extends LightningPageObject {
    /**
     * Typed as Object; ListViewManagerGridImpl narrows it to a PageElement whose text matches
     * fieldLabel.
     */
    @Migrated
    @Unchecked
    @Deprecated
    public Object getColumnHeaderCell(String fieldLabel);

    @Migrated
    @Unchecked
    public int getNumRows();
}
