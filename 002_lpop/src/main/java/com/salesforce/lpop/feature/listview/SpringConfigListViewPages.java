/*
 * Registers seven list view page objects as lazy prototype beans, so each lookup builds a new
 * instance. The implementations have package-private constructors, so this configuration in the
 * same package is where they are created.
 */
package com.salesforce.lpop.feature.listview;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
@Profile("default")
public class SpringConfigListViewPages {
    @Bean
    @Scope(value = ConfigurableListableBeanFactory.SCOPE_PROTOTYPE)
    @Lazy
    public BreadCrumb breadCrumb() {
        return new BreadCrumbImpl();
    }

    @Bean
    @Scope(value = ConfigurableListableBeanFactory.SCOPE_PROTOTYPE)
    @Lazy
    public ListViewManager listViewManager() {
        return  new ListViewManagerImpl();
    }

    @Bean
    @Scope(value = ConfigurableListableBeanFactory.SCOPE_PROTOTYPE)
    @Lazy
    public ListViewManagerGrid listViewManagerGrid() {
        return  new ListViewManagerGridImpl();
    }

    @Bean
    @Scope(value = ConfigurableListableBeanFactory.SCOPE_PROTOTYPE)
    @Lazy
    public ListViewPicker listViewPicker() {
        return  new ListViewPickerImpl();
    }

    @Bean
    @Scope(value = ConfigurableListableBeanFactory.SCOPE_PROTOTYPE)
    @Lazy
    public ListViewStatusInfo listViewStatusInfo() {
        return  new ListViewStatusInfoImpl();
    }

    @Bean
    @Scope(value= ConfigurableListableBeanFactory.SCOPE_PROTOTYPE)
    @Lazy
    public ObjectHomePlace objectHomePlace() {
        return new ObjectHomePlaceImpl();
    }

    @Bean
    @Scope(value = ConfigurableListableBeanFactory.SCOPE_PROTOTYPE)
    @Lazy
    public VirtualAutocompleteMenu virtualAutocompleteMenu() {
        return new VirtualAutocompleteMenuImpl();
    }

}
