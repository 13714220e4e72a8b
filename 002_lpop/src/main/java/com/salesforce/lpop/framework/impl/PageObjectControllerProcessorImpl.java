/*
 * Turns a page object context into a controller. The nested test processor returns a controller
 * that reports test mode, while the plain one always reports false.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.framework.context.PageObjectContext;
import com.salesforce.lpop.framework.context.PageObjectController;
import com.salesforce.lpop.framework.context.PageObjectControllerProcessor;

public class PageObjectControllerProcessorImpl implements PageObjectControllerProcessor {

    @Override
    public PageObjectController process(PageObjectContext context) {
        return new PageObjectControllerImpl(context);
    }

    /**
     * Swap in this processor to get controllers whose isTestMode is true; everything else is
     * inherited.
     */
    static class PageObjectControllerProcessorTest extends  PageObjectControllerProcessorImpl {
        @Override
        public PageObjectController process(PageObjectContext context) {
            return new PageObjectControllerTest(context);
        }
    }

    static class PageObjectControllerTest extends PageObjectControllerImpl {
        PageObjectControllerTest(PageObjectContext context) {
            super(context);
        }
        @Override
        public boolean isTestMode() { return true; }
    }
}
