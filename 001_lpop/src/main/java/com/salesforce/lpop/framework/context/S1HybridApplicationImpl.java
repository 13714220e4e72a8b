/*
 * Mobile context that reuses the custom application's root key and empty workspace scope.
 */
package com.salesforce.lpop.framework.context;

public class S1HybridApplicationImpl extends ApplicationContextImpl.CustomApplication {

    S1HybridApplicationImpl(PageObjectsFactory controller) {
        super(controller);
    }
}
