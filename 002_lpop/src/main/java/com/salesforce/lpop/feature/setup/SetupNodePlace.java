/*
 * Contract for the setup place that hands out its header and the setup page.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface SetupNodePlace extends PageObjectComponent {

    SetupNodeHeader getHeader();

    SetupAlohaPage getAlohaSetup();
}
