/*
 * Spring configuration, active only under the default profile, that builds the search page objects
 * on demand.
 */
package com.salesforce.lpop.feature.search;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
@Profile("default")
public class SpringConfigSearchPages {

    /**
     * Prototype scope makes each injection or lookup build a new instance, so no two callers share
     * one page object.
     */
    @Bean
    @Scope("prototype")
    @Lazy
    public SearchInput searchInputDesktop() {
        return new SearchInputImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public SearchResultGrid searchResultGrid() {
        return new SearchResultGridImpl();
    }
}
