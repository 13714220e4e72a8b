package com.salesforce.lpop.feature.listview.grid;

import com.salesforce.lpop.feature.listview.ListViewManagerImpl;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@Locator("list.view.grid.root")
@WithResources(ListViewManagerImpl.class)
public class ListViewManagerGridImpl extends LightningPageObjectImpl implements ListViewManagerGrid {

    @Locator("html.table.body.row")
    private PageElement tableRow;

    @Locator("html.table.header.title")
    private PageElement headerCell;

    /**
     * Get column header with the particular name
     *
     * @param fieldLabel Name of column, e.g. Bill To
     * @return column header
     */
    @Override
    public PageElement getColumnHeaderCell(final String fieldLabel) {
        // Narrows the header locator to the cell whose text matches the label; how closely it must
        // match depends on withText.
        return headerCell.withText(fieldLabel);
    }

    /**
     * Get number of rows present in the grid
     *
     * @return number of rows
     */
    @Override
    public int getNumRows() {
        // Counts only rows that are displayed, so hidden rows are not counted and an empty grid
        // gives 0.
        return tableRow.getQuantity(ExpectationsElement.displayed(true));
    }

}
