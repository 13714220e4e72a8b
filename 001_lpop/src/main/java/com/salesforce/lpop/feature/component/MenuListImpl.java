/*
 * Reads and clicks the links of a menu list. Three external locator chains find the links, going
 * from the list through each item to the link. One chain matches any link, one matches an exact
 * title and one matches a partial title. Counting, text reading and index clicks use the first
 * chain. Label clicks choose between the exact and the containing chain.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.List;

@Locator("menu.list")
public class MenuListImpl extends LightningPageObjectImpl implements MenuList {

    @External(@Locator(chain = {"menu.list", "menu.list.item", "html.link"}))
    private PageElement menuItem;

    @External(@Locator(chain = {"menu.list", "menu.list.item", "html.link.exact.title"}))
    private PageElement menuItemText;

    @External(@Locator(chain = {"menu.list", "menu.list.item", "html.link.containing.title"}))
    private PageElement menuItemPartialText;

    @Override
    public int getItemsQuantity() {
        return menuItem.getQuantity();
    }

    @Override
    public List<String> getItems() {
        log("get text of menu items");
        // Returns the text of every link, in the order the locator yields them.
        return menuItem.map(ExpectationsElement.getText(null));
    }

    @Override
    public void clickItem(int index) {
        // The index is passed straight to withIndex. The count from getItemsQuantity gives the
        // number of links to choose from.
        menuItem.withIndex(index).click("click menu list item #" + index);
    }

    @Override
    public void clickItem(String label, boolean isEquals) {
        // A partial match clicks whichever link withText resolves to among the links whose title
        // contains the label.
        if (!isEquals) {
            menuItemPartialText.withText(label).click("click menu item " + label);
        } else {
            menuItemText.withText(label).click("click menu item " + label);
        }
    }
}
