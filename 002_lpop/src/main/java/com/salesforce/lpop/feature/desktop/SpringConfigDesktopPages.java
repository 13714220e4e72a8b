/*
 * Registers both desktop panel page objects as lazy prototype beans, so each request builds a
 * fresh instance through its package-private constructor.
 */
package com.salesforce.lpop.feature.desktop;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
public class SpringConfigDesktopPages {

    @Bean
    @Scope("prototype")
    @Lazy
    public DesktopPanelModal desktopPanelModal() {
        return new DesktopPanelModalImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public DesktopPanel desktopPanel() {
        return new DesktopPanelImpl();
    }

}
