/*
 * Chooses the page object context for a set of configuration classes. A shared context, built once
 * when the class is initialised from the eight feature configurations in pages_configs, serves
 * every call that passes null or no classes; any other call builds a new context holding only the
 * given classes.
 */
package com.salesforce.lpop.framework.context;

import com.salesforce.lpop.feature.appexperience.SpringConfigAppExperiencePages;
import com.salesforce.lpop.feature.component.SpringConfigBaseComponents;
import com.salesforce.lpop.feature.global.SpringConfigGlobalPages;
import com.salesforce.lpop.feature.identity.SpringConfigIdentityPages;
import com.salesforce.lpop.feature.listview.SpringConfigListViewPages;
import com.salesforce.lpop.feature.records.SpringConfigRecordsPages;
import com.salesforce.lpop.feature.search.SpringConfigSearchPages;
import com.salesforce.lpop.feature.setup.SpringConfigSetupPages;

public class PageObjectContextProcessorImpl implements PageObjectContextProcessor {

    static final Class[] pages_configs = new Class[]{
            SpringConfigAppExperiencePages.class, 
            SpringConfigBaseComponents.class, 
            SpringConfigGlobalPages.class,
            SpringConfigIdentityPages.class, 
            SpringConfigListViewPages.class, 
            SpringConfigRecordsPages.class, 
            SpringConfigSearchPages.class, 
            SpringConfigSetupPages.class};
    
    /**
     * Built during class initialisation, so a failure in any of these configurations surfaces on
     * first use of this class.
     */
    private static final PageObjectContext pages = new PageObjectContextImpl(pages_configs);

    @Override
    public PageObjectContext process(Class... configs) {
        if(configs == null || configs.length == 0) {
            return pages;
        }
        return new PageObjectContextImpl(configs);
    }
}
