/*
 * Declares a list of clickable menu entries. Tests can count them, read their text, and click one
 * either by position or by its title text.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.List;

@Migrated(lpop1 = "was WebElement in lpop1")
@Ownership(Feature.LPOP)
public interface MenuList extends LightningPageObject {

    @Unchecked
    int getItemsQuantity();

    @Unchecked
    List<String> getItems();

    void clickItem(int index);

    /**
     * When isEquals is true the title must match exactly; when it is false it only has to contain
     * the label.
     */
    void clickItem(String label, boolean isEquals);
}
