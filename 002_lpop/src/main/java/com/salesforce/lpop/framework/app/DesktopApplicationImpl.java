/*
 * Desktop application root that supplies SpringConfigDesktopPages as its single app-specific
 * configuration.
 */
package com.salesforce.lpop.framework.app;

import com.salesforce.lpop.feature.desktop.SpringConfigDesktopPages;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.impl.AbstractApplicationImpl;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "desktop.app.root")
public class DesktopApplicationImpl extends AbstractApplicationImpl implements Application {

    /**
     * Each call builds a new one-element array, so changes by a caller do not carry over.
     */
    @Override
    protected Class[] getAppConfigs() {
        return new Class[] { SpringConfigDesktopPages.class};
    }
    
}
