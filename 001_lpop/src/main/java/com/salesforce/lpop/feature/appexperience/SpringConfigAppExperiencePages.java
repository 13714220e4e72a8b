/*
 * Registers each app-experience page object as a lazy, prototype-scoped Spring bean typed by its
 * interface and backed by a concrete implementation. Prototype scope means every lookup creates a
 * fresh instance, so no page object state is shared between callers. Lazy on the class and on each
 * method defers creation until a bean is requested. Bean names come from the method names, which
 * do not always follow the type, for example forceActionsContainer supplies DesktopAction.
 */
package com.salesforce.lpop.feature.appexperience;

import com.salesforce.lpop.feature.appexperience.console.AppNavMenu;
import com.salesforce.lpop.feature.appexperience.console.AppNavMenuImpl;
import com.salesforce.lpop.feature.appexperience.desktop.DesktopNavigation;
import com.salesforce.lpop.feature.appexperience.desktop.DesktopNavigationImpl;
import com.salesforce.lpop.feature.appexperience.desktop.GlobalNavImpl;
import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBar;
import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBarImpl;
import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBarItem;
import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBarItemImpl;
import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBarOverflowItem;
import com.salesforce.lpop.feature.appexperience.desktop.navbar.AppNavBarOverflowItemImpl;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeader;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeaderImpl;
import com.salesforce.lpop.feature.appexperience.header.GlobalNav;
import com.salesforce.lpop.feature.appexperience.header.UserProfileCard;
import com.salesforce.lpop.feature.appexperience.header.UserProfileCardImpl;
import com.salesforce.lpop.feature.appexperience.launcher.AppLauncher;
import com.salesforce.lpop.feature.appexperience.launcher.AppLauncherImpl;
import com.salesforce.lpop.feature.appexperience.launcher.AppTile;
import com.salesforce.lpop.feature.appexperience.launcher.AppTileImpl;
import com.salesforce.lpop.feature.appexperience.launcher.ItemTile;
import com.salesforce.lpop.feature.appexperience.launcher.ItemTileImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

/**
 * Class whose purpose is to define beans
 * Methods with the @Bean annotation provide bean definitions
 */
@Configuration
@Lazy
public class SpringConfigAppExperiencePages {
    /**
     * processes the Java configuration code
     * registers bean definitions
     * @return new instance of AppLauncherImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public AppLauncher appLauncher() {
        // Each request for AppLauncher gets a new AppLauncherImpl under the bean name appLauncher.
        return new AppLauncherImpl();
    }

    /**
     * @return new instance of AppNavMenuImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public AppNavMenu appNavMenu() {
        // The console navigation menu is registered under the name appNavMenu.
        return new AppNavMenuImpl();
    }

    /**
     * @return new instance of AppTileImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public AppTile appTile() {
        // Every lookup returns a separate AppTileImpl instance.
        return new AppTileImpl();
    }

    /**
     * @return new instance of AppNavBarImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public AppNavBar appNavBar() {
        // Navigation bar instances are never cached, because the scope is prototype.
        return new AppNavBarImpl();
    }

    /**
     * @return new instance of AppNavBarItemImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public AppNavBarItem appNavigationItem() {
        // The bean name is appNavigationItem, which differs from the type name AppNavBarItem.
        return new AppNavBarItemImpl();
    }

    /**
     * @return new instance of AppNavBarOverflowItemImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public AppNavBarOverflowItem appNavBarOverflowItem() {
        // Overflow items of the navigation bar are supplied as AppNavBarOverflowItemImpl.
        return new AppNavBarOverflowItemImpl();
    }

    /**
     * @return new instance of DesktopActionImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public DesktopAction forceActionsContainer() {
        // The bean name forceActionsContainer matches the container root that DesktopActionImpl
        // locates, not the type name DesktopAction.
        return new DesktopActionImpl();
    }

    /**
     * @return new instance of DesktopNavigationImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public DesktopNavigation desktopNavigation() {
        // Desktop navigation instances are built fresh for each lookup.
        return new DesktopNavigationImpl();
    }

    /**
     * @return new instance of ItemTileImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public ItemTile itemTile() {
        // Each lookup of ItemTile gets its own ItemTileImpl.
        return new ItemTileImpl();
    }

    /**
     * @return new instance of GlobalNavImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public GlobalNav globalNavigation() {
        // GlobalNav is declared in the header package while its implementation GlobalNavImpl comes
        // from the desktop package; the bean name is globalNavigation.
        return new GlobalNavImpl();
    }

    /**
     * @return new instance of GlobalHeaderImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public GlobalHeader globalHeader() {
        // Each lookup yields a new global header page object.
        return new GlobalHeaderImpl();
    }

    /**
     * @return new instance of ToastImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public Toast toast() {
        // Toast and ToastImpl share this package, so they need no import.
        return new ToastImpl();
    }

    /**
     * @return new instance of UserProfileCardImpl
     */
    @Bean
    @Scope(value = SCOPE_PROTOTYPE)
    @Lazy
    public UserProfileCard userProfileCard() {
        // User profile cards are created fresh, under the bean name userProfileCard.
        return new UserProfileCardImpl();
    }
}
