/*
 * Declares a console inline panel: a page object with the Panel operations plus a click on a
 * footer button chosen by its title.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.feature.global.panel.Panel;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.AppContexts;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

@Migrated(by = "alex.morgan 11/8/18")
@Ownership(Feature.CONSOLE_EXPERIENCE)
@AppContexts(ApplicationType.SALES_CONSOLE)
public interface ConsoleInlinePanel extends LightningPageObject, Panel {

    /**
     * Click button on inline panel footer
     *
     * @param buttonTitle the title of the button
     */
    @Migrated
    void clickButton(String buttonTitle);

}
