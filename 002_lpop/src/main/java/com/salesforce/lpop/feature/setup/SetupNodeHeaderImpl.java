/*
 * Setup header page object whose expandSetupMenu logs, clicks the gear through the inherited apply
 * with the count 2, then loads and returns the SetupGearMenu.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "setup.node.header.root", resources = SetupAlohaPageImpl.class)
public class SetupNodeHeaderImpl extends PageObjectComponentImpl implements SetupNodeHeader {

    SetupNodeHeaderImpl() {    }
    
    @Find(resource = "setup.node.header.gear")
    private PageElement headerButton;

    @Override
    public SetupGearMenu expandSetupMenu() {
        log("Click setup Gear till menu expanded");
        apply(2, this, (p) -> p.headerButton.click());
        // The menu is loaded only after the gear click step has been applied.
        return loadPage(SetupGearMenu.class);
    }

}
