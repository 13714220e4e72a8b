/*
 * Contract for the setup page that clicks a header button by name.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.api.PageObjectComponent;

public interface SetupAlohaPage extends PageObjectComponent {

    void clickHeaderButton(String name);

}
