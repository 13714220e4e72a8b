package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * expandSetupMenu clicks the gear, then returns a newly loaded SetupGearMenu.
 */
public interface SetupNodeHeader extends PageObjectComponent {

    /**
     * 
     * @return The Div with items in menu
     */
    SetupGearMenu expandSetupMenu();

}
