/*
 * Queries the list view grid: header cells are picked out by their text, and the row count is the
 * number of elements that match the row resource.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "list.view.grid.root", resources = ListViewManagerImpl.class)
public class ListViewManagerGridImpl extends PageObjectComponentImpl implements ListViewManagerGrid {

    @Find(resource = "just.table.row")
    private PageElement tableRow;

    @Find(resource = "just.table.header.with.title")
    private PageElement headerCell;

    ListViewManagerGridImpl() {
    }

    @Override
    public PageElement getColumnHeaderCell(String fieldLabel) {
        // Returns an element narrowed by text, without clicking or checking it, so callers act on
        // it themselves.
        return headerCell.withText(fieldLabel);
    }

    @Override
    public int getNumRows() {
        return tableRow.getQuantity();
    }
}
