/*
 * Registers eight list view page objects as Spring beans, each built by plain construction of its
 * implementation class. Every bean is prototype-scoped and lazy, so each lookup yields a fresh
 * instance created only when it is requested, and the whole configuration applies only under the
 * "default" profile.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.feature.listview.grid.ListViewManagerGrid;
import com.salesforce.lpop.feature.listview.grid.ListViewManagerGridImpl;
import com.salesforce.lpop.feature.listview.mobile.MobileListSorter;
import com.salesforce.lpop.feature.listview.mobile.MobileListSorterImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
@Profile({"default"})
public class SpringConfigListViewPages {

    // Prototype scope gives each injection point or getBean call its own instance; the same
    // pattern repeats for every bean below.
    @Bean
    @Scope(value = "prototype")
    @Lazy
    public ListViewManager listViewManager() {
        return new ListViewManagerImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public ListViewManagerButtonBar listViewManagerButtonBar() {
        return new ListViewManagerButtonBarImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public MobileListSorter mobileListSorter() {
        return new MobileListSorterImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public ListViewManagerGrid listViewManagerGrid() {
        return new ListViewManagerGridImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public ListViewPicker listViewPicker() {
        return new ListViewPickerImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public ListViewSearchBar listViewSearchBar() {
        return new ListViewSearchBarImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public ListViewStatusInfo listViewStatusInfo() {
        return new ListViewStatusInfoImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public ObjectHomePlace objectHomePlace() {
        return new ObjectHomePlaceImpl();
    }
}
