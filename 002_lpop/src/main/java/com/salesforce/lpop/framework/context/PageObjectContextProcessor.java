package com.salesforce.lpop.framework.context;

/**
 * A starting processor to determine a App context from configurations
 *
 */
public interface PageObjectContextProcessor {

    /**
     * An empty or null config list yields the shared default context in
     * PageObjectContextProcessorImpl.
     */
    public PageObjectContext process(Class... configs);
}
