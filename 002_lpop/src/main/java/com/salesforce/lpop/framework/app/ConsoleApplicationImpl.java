/*
 * Console application root whose only app-specific Spring configuration is
 * SpringConfigConsolePages.
 */
package com.salesforce.lpop.framework.app;

import com.salesforce.lpop.feature.console.SpringConfigConsolePages;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.impl.AbstractApplicationImpl;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "console.app.root")
public class ConsoleApplicationImpl extends AbstractApplicationImpl implements Application {

    /**
     * A new array is built on each call, so a caller may change it without effect on later calls.
     */
    @Override
    protected Class[] getAppConfigs() {
        return new Class[] { SpringConfigConsolePages.class};
    }
}
