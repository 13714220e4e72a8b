/*
 * Contract for one app launcher tile: its title, descriptions, logo details and id, checks for
 * image load and tooltip, and a click through to an application.
 */
package com.salesforce.lpop.feature.identity;

import com.salesforce.lpop.framework.api.Application;
import com.salesforce.webutils.pageobject.WebComponent;

public interface AppTile extends WebComponent {
    String getTitle();

    String getVisibleDescription();

    String getFullDescription();

    String getLogoUrl();

    String getId();

    String getLogoAlt();

    boolean getIsImageLoaded();

    boolean getHasDescTooltip();

    Application click();
}
