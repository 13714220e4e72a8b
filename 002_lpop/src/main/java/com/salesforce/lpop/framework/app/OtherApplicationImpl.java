/*
 * Application root for other apps; getAppConfigs returns an empty array, so it contributes no
 * Spring configuration classes of its own.
 */
package com.salesforce.lpop.framework.app;

import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.impl.AbstractApplicationImpl;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "other.app.root")
public class OtherApplicationImpl extends AbstractApplicationImpl implements Application {

    @Override
    protected Class[] getAppConfigs() {
        return new Class[] { };
    }
}
