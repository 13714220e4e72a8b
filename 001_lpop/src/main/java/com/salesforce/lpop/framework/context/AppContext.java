package com.salesforce.lpop.framework.context;

/**
 * {@link AppContext} identifies the current application, so the framework is able to pick
 * the appropriate {@link Application} implementation.
 */
public interface AppContext {

}
