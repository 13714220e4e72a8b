/*
 * Header of the setup node page: clicking its gear button expands the menu, which is then loaded
 * and returned as SetupGearMenu for picking an item.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("setup.node.header.root")
@WithResources(SetupAlohaPageImpl.class)
public class SetupNodeHeaderImpl extends LightningPageObjectImpl implements SetupNodeHeader {

    @Locator("setup.node.header.gear")
    private PageElement headerButton;

    /**
     * Package-private, so instances come from the package's Spring configuration rather than from
     * outside callers.
     */
    SetupNodeHeaderImpl() {
    }

    @Override
    public SetupGearMenu expandSetupMenu() {
        headerButton.click("expand setup Gear menu");
        return loadPage(SetupGearMenu.class);
    }
}
