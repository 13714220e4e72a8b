/*
 * Picks an option in the list view picker panel by index and then loads the page class the caller
 * passes, so the caller decides which page object is built after the choice.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

/**
 * Virtual Autocomplete implementation
 */
@PageObject(root = "list.view.picker.panel")
public class VirtualAutocompleteMenuImpl extends PageObjectComponentImpl implements VirtualAutocompleteMenu {

    @Find(resource = "list.view.picker.panel.option")
    PageElement pickerOption;

    VirtualAutocompleteMenuImpl() {

    }

    @Override
    public <T extends PageObjectComponent> T selectItem(int index, Class<T> pageClass) {

        // The click comes before loadPage so the returned page object matches the view the chosen
        // option opens.
        pickerOption.withIndex(index).click();

        return loadPage(pageClass);
    }

}
