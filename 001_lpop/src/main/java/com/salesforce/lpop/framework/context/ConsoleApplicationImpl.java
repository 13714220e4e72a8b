/*
 * Console application context that resolves the sales_console root and workspace keys and
 * contributes the console pages configuration class as its only override configuration.
 */
package com.salesforce.lpop.framework.context;

import com.salesforce.lpop.feature.console.SpringConfigConsolePages;
import com.salesforce.lpop.framework.markers.Migrated;

@Migrated
public class ConsoleApplicationImpl extends ApplicationContextImpl {

    @Override
    public Class[] getOverrideConfigurations() {
        return new Class[] { SpringConfigConsolePages.class };
    }

    ConsoleApplicationImpl(final PageObjectsFactory controller) {
        super(controller);
    }

    /**
     * Declared final, so subclasses cannot change either key.
     */
    @Override
    protected final String getWorkspaceResource() {
        return "sales_console.workspace";
    }

    @Override
    protected final String getRootResource() {
        return "sales_console.root";
    }
}
