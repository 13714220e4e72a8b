/*
 * Contract for the list view picker menu: select an option by index and load a page of the
 * caller's choosing.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface VirtualAutocompleteMenu extends PageObjectComponent{
    <T extends PageObjectComponent> T selectItem(int index, Class<T> pageClass);
}
