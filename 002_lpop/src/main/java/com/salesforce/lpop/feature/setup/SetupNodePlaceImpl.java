/*
 * Setup place page object that loads its injected header component on each request before
 * returning it, and loads the SetupAlohaPage through loadPage on each call for the setup page.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "setup.node.root", resources = SetupAlohaPageImpl.class)
public class SetupNodePlaceImpl extends PageObjectComponentImpl implements SetupNodePlace {

    @Component
    private SetupNodeHeader header;
    
    @Override
    public SetupNodeHeader getHeader() {
        header.load();
        return header;
    }

    @Override
    public SetupAlohaPage getAlohaSetup() {
        return loadPage(SetupAlohaPage.class);
    }

}
