package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.framework.api.WebComponent;

/**
 * web component without active content scoping, which loads nothing by itself
 */
public abstract class CompatibleWebComponentImpl extends WebComponentImpl implements WebComponent {

    protected boolean useActiveContentScoping() {
        return false;
    }

    protected void setParent(WebComponent parent) {
        this.parent = parent;
    }

    /**
     * Loads nothing, so loadChild and loadPage on this type only build the instance and its
     * locators.
     */
    @Override
    public void load() {
        // do nothing
    }

}
