/*
 * Lazy Spring configuration for the default profile that gives out each setup page object (page,
 * place, header and gear menu) as a prototype bean, newly built on every request.
 */
package com.salesforce.lpop.feature.setup;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
@Profile("default")
public class SpringConfigSetupPages {

    @Bean
    @Scope("prototype")
    @Lazy
    public SetupAlohaPage setupAlohaPage() {
        return new SetupAlohaPageImpl();
    }

    /**
     * The explicit bean name "setup" replaces the method name as this place's lookup key, so
     * callers that fetch it by name must use "setup".
     */
    @Bean(name = "setup")
    @Scope("prototype")
    @Lazy
    public SetupNodePlace setupNodePlace() {
        return new SetupNodePlaceImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public SetupNodeHeader setupNodeHeader(){
        return new SetupNodeHeaderImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public SetupGearMenu setupGearMenu(){
        return new SetupGearMenuImpl();
    }

}
