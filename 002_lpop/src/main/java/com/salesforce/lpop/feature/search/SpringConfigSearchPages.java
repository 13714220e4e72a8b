/*
 * Lazy Spring configuration, active only under the "default" profile, that builds the search page
 * objects; prototype scope means each bean lookup constructs a new instance, and the
 * package-private constructors are reachable because this class shares their package.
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
    
    @Bean
    @Scope(value = "prototype")
    @Lazy
    public SearchInputDesktop searchInputDesktop() {
        return new SearchInputDesktopImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public SearchResultGrid searchResultGrid() {
        return new SearchResultGridImpl();
    }
}
