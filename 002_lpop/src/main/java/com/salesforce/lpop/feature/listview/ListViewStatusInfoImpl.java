/*
 * Splits the status line on the bullet character: the first token is the item count and the second
 * is the sort state, each trimmed.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "list.view.status", isLWC = true, resources = ListViewManagerImpl.class)
public class ListViewStatusInfoImpl extends PageObjectComponentImpl implements ListViewStatusInfo {

    @Find(resource = "list.view.sorted.by")
    private PageElement countSortedByFilteredBy;

    ListViewStatusInfoImpl() {
    }

    @Override
    public String getItemCount() {
        String token = splitCountSortedByFilteredByInfo()[0];

        return token.trim();
    }

    @Override
    public String getSortedBy() {
        // With the text "25 items • Sorted by Name", the split yields two tokens and this returns
        // "Sorted by Name"; text with no bullet gives one token, and index 1 then throws
        // ArrayIndexOutOfBoundsException.
        String token = splitCountSortedByFilteredByInfo()[1];

        return token.trim();
    }

    private String[] splitCountSortedByFilteredByInfo() {
        return countSortedByFilteredBy.getText().split("•");
    }
}
