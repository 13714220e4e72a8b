package com.salesforce.lpop.feature.search;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Beans of this type are declared with prototype scope, so each lookup yields a new instance.
 */
public interface SearchInputDesktop extends PageObjectComponent {

    /**
     * enter text into search input box
     * 
     * @param searchText
     */
    void enterSearchText(String searchText);

    /**
     * A higher level Action. enter text then select to a best match from dropdown result
     * @param searchText
     */
    void search(String searchText);

}
