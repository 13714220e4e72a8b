/*
 * Contract for building a page object controller from a page object context.
 */
package com.salesforce.lpop.framework.context;

public interface PageObjectControllerProcessor{
    public PageObjectController process(PageObjectContext configurationContext);
}
