package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface SetupGearMenu extends PageObjectComponent {

    /**
     * Open Setup in new browser tab, return Setup App object after switched
     * @return
     */
    SetupNodePlace getSetupApp();

    /**
     * Index 0 is the item getSetupApp clicks to open Setup.
     */
    void clickListItem(int index);
}
