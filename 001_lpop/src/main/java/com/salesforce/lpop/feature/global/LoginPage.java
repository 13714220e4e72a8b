package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.api.LightningPlace;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Login page of the org, reached with goDirectlyTo.
 */
@Ownership(Feature.AUTH_DEVELOPER_SERVICES)
public interface LoginPage extends LightningPlace {

    /**
     * Fills the user name and password and submits the form.
     */
    void login(String user, String password);
}
