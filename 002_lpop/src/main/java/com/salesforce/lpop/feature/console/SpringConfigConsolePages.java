/*
 * Registers the console page objects as lazy, prototype-scoped Spring beans. Each request for one
 * of these interfaces gets a new instance, and none is built until it is first requested. Most
 * beans just construct their implementation; this class is in the same package, so it can reach
 * the package-private constructors. The object home and record type picker beans use
 * implementations from other packages but switch them to console-specific resource sets before
 * returning them.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.listview.ObjectHomePlaceImpl;
import com.salesforce.lpop.feature.records.RecordTypePicker;
import com.salesforce.lpop.feature.records.RecordTypePickerImpl;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
public class SpringConfigConsolePages
{
    @Bean
    @Scope(BeanDefinition.SCOPE_PROTOTYPE)
    @Lazy
    public AppNavMenu appNavMenu()
    {
        return new AppNavMenuImpl();
    }

    @Bean
    @Scope(BeanDefinition.SCOPE_PROTOTYPE)
    @Lazy
    public ConsoleNavigation consoleNavigation()
    {
        return new ConsoleNavigationImpl();
    }

    @Bean
    @Scope(BeanDefinition.SCOPE_PROTOTYPE)
    @Lazy
    public ConsoleInlinePanel consoleInlinePanel()
    {
        return new ConsoleInlinePanelImpl();
    }

    @Bean
    @Scope(BeanDefinition.SCOPE_PROTOTYPE)
    @Lazy
    public ConsoleWorkspace consoleWorkspace()
    {
        return new ConsoleWorkspaceImpl();
    }

    @Bean
    @Scope(BeanDefinition.SCOPE_PROTOTYPE)
    @Lazy
    public ConsoleTabContainer tabContainer()
    {
        return new ConsoleTabContainerImpl();
    }

    @Bean
    @Scope(BeanDefinition.SCOPE_PROTOTYPE)
    @Lazy
    public ObjectHomePlace objectHomePlace()
    {
        ObjectHomePlace homePlace = new ObjectHomePlaceImpl();
        // The override is set before the bean is returned, so every instance the container hands
        // out already uses the console resource set.
        homePlace.setResourcesOverride(ObjectHomePlaceImpl.class, "ObjectHomePlace_console");
        return homePlace;
    }

    @Bean
    @Scope(BeanDefinition.SCOPE_PROTOTYPE)
    @Lazy
    public RecordTypePicker recordTypePicker()
    {
        RecordTypePicker picker = new RecordTypePickerImpl();
        picker.setResourcesOverride(RecordTypePickerImpl.class, "RecordTypePicker_console");
        return picker;
    }
}
