/*
 * Desktop application context that resolves its root and workspace from the sales_lex keys, fixed
 * by final overrides.
 */
package com.salesforce.lpop.framework.context;

public class DesktopApplicationImpl extends ApplicationContextImpl {

    DesktopApplicationImpl(final PageObjectsFactory controller) {
        super(controller);
    }

    @Override
    protected final String getWorkspaceResource() {
        return "sales_lex.workspace";
    }

    @Override
    protected final String getRootResource() {
        return "sales_lex.root";
    }
}
