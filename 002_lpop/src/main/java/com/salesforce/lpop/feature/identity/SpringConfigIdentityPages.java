/*
 * Registers AppTile as a lazy prototype bean, so each request builds a new AppTileImpl and none is
 * built at startup.
 */
package com.salesforce.lpop.feature.identity;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;

@Configuration
public class SpringConfigIdentityPages {
    @Bean
    @Scope("prototype")
    @Lazy
    public AppTile appTile() { return new AppTileImpl(); }
}
