/*
 * Declares the global page objects and three Application variants as lazy prototype beans. Each
 * lookup therefore builds a new instance, and no bean is created before it is first requested. The
 * applications carry the explicit names console, lex and other, so callers can pick one by name;
 * lex returns the desktop implementation. Unlike the desktop configuration, the class itself is
 * not marked lazy, but each bean method is.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.feature.global.header.GlobalHeader;
import com.salesforce.lpop.feature.global.header.GlobalHeaderImpl;
import com.salesforce.lpop.feature.global.header.UserProfileCard;
import com.salesforce.lpop.feature.global.header.UserProfileCardImpl;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.app.ConsoleApplicationImpl;
import com.salesforce.lpop.framework.app.DesktopApplicationImpl;
import com.salesforce.lpop.framework.app.OtherApplicationImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;

@Configuration
public class SpringConfigGlobalPages {

    /**
     * These beans need names because three methods share the Application return type, so a lookup
     * by type alone cannot choose among them.
     */
    @Bean(name = "console")
    @Scope("prototype")
    @Lazy
    public Application console() {
        return new ConsoleApplicationImpl();
    }

    @Bean(name = "lex")
    @Scope("prototype")
    @Lazy
    public Application desktop() {
        return new DesktopApplicationImpl();
    }

    @Bean(name = "other")
    @Scope("prototype")
    @Lazy
    public Application other() {
        return new OtherApplicationImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public GlobalNavigation globalNavigation() {
        return new GlobalNavigationImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public GlobalHeader globalHeader() {
        return new GlobalHeaderImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LoginPage loginPage() {
        return new LoginPageImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public PageError pageError() {
        return new PageErrorImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public SystemMessage systemMessage() {
        return new SystemMessageImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public UserProfileCard userProfileCard() {
        return new UserProfileCardImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public SystemMessageItem systemMessageItem() {
        return new SystemMessageItemImpl();
    }

}
