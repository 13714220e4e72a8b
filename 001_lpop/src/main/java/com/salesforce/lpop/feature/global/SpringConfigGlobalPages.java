/*
 * Registers the shared pages with Spring: each bean method returns a new implementation. Prototype
 * scope means every request for LoginPage, DesktopPanelModal or SystemMessage gets its own
 * instance.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.feature.global.panel.DesktopPanelModal;
import com.salesforce.lpop.feature.global.panel.DesktopPanelModalImpl;
import com.salesforce.lpop.feature.trials.SystemMessage;
import com.salesforce.lpop.feature.trials.SystemMessageImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;

/**
 * Pages shared by every app. Each bean is prototype-scoped and lazy.
 */
@Configuration
@Lazy
public class SpringConfigGlobalPages {

    @Bean
    @Scope("prototype")
    @Lazy
    public LoginPage loginPage() {
        return new LoginPageImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public DesktopPanelModal desktopPanelModal() {
        return new DesktopPanelModalImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public SystemMessage systemMessage() {
        return new SystemMessageImpl();
    }
}
