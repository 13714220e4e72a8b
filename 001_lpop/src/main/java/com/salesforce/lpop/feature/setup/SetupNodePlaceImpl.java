/*
 * Setup home place, opened at the setup home URL path; it gives out its internal header child and
 * a newly loaded setup page.
 */
package com.salesforce.lpop.feature.setup;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPlaceImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator(value = "setup.node.root")
@WithResources({SetupAlohaPageImpl.class})
@LightningPlaceImpl.Url("lightning/setup/SetupOneHome/home")
public class SetupNodePlaceImpl extends LightningPlaceImpl implements SetupNodePlace {

    @Internal
    private SetupNodeHeader header;

    @Override
    public SetupNodeHeader getHeader() {
        // The header is loaded before it is returned, so callers can click its gear button at
        // once; getAlohaSetup instead builds a separate page object through loadPage.
        header.load();
        return header;
    }

    @Override
    public SetupAlohaPage getAlohaSetup() {
        return loadPage(SetupAlohaPage.class);
    }

}
