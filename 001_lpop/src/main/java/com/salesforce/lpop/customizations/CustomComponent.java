package com.salesforce.lpop.customizations;

import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.context.PageObjectBootstrap;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.framework.impl.PageObjectBootstrapImpl;
import com.salesforce.lpop.framework.impl.PageResourcesProvider;

/**
 * Custom lightning component that wraps a default web component implementation,
 * created lazily from the interface of this class.
 *
 * @param <T> any real web component what points to actually used web component
 */
@Deprecated
public abstract class CustomComponent<T> extends LightningPageObjectImpl implements WebComponent {

    private T defaultImplementation;

    @Override
    public boolean isShadowHost() {
        return false;
    }

    @Override
    public void load() {
        super.load();
    }

    /**
     * @return default webcomponent implementation what component points to
     */
    protected final T getDefault() {
        // Built once on first call and reused afterwards. The cast to T is unchecked because of
        // erasure, so a type mismatch only shows up where the caller uses the result as T.
        if (defaultImplementation == null) {
            // The wrapped instance shares this component's root locator and index, and its type
            // comes from the interface this class implements.
            defaultImplementation = (T) getInstance(new PageObjectBootstrapImpl.InjectedScope(getRootLocator()), getRootLocator().getIndex(), PageResourcesProvider.getInterface(getClass()));
        }
        return defaultImplementation;
    }

    @Override
    public PageObjectBootstrap getBootstrapper() {
        return new PageObjectBootstrapImpl.DefaultBootstrap(this);
    }

}
