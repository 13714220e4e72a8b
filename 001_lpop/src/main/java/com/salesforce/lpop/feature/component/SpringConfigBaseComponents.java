/*
 * Spring configuration that maps each base-component interface to its implementation as a
 * prototype bean, so each request for, say, a RadioGroup yields a new RadioGroupImpl. With @Lazy
 * on the class and on every method, no bean is built at context startup, only on first lookup. The
 * class is registered only when the "default" profile is active, which Spring treats as active
 * when no profile is set. Every factory method takes no arguments and calls a no-argument
 * constructor.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.feature.component.button.LightningButton;
import com.salesforce.lpop.feature.component.button.LightningButtonGroup;
import com.salesforce.lpop.feature.component.button.LightningButtonGroupImpl;
import com.salesforce.lpop.feature.component.button.LightningButtonIcon;
import com.salesforce.lpop.feature.component.button.LightningButtonIconImpl;
import com.salesforce.lpop.feature.component.button.LightningButtonImpl;
import com.salesforce.lpop.feature.component.button.LightningButtonMenu;
import com.salesforce.lpop.feature.component.button.LightningButtonMenuImpl;
import com.salesforce.lpop.feature.component.button.LightningMenuItem;
import com.salesforce.lpop.feature.component.button.LightningMenuItemImpl;
import com.salesforce.lpop.feature.component.datatable.DataTable;
import com.salesforce.lpop.feature.component.datatable.DataTableImpl;
import com.salesforce.lpop.feature.component.lists.BreadCrumb;
import com.salesforce.lpop.feature.component.lists.BreadCrumbImpl;
import com.salesforce.lpop.feature.component.lists.VirtualAutocompleteMenu;
import com.salesforce.lpop.feature.component.lists.VirtualAutocompleteMenuImpl;
import com.salesforce.lpop.feature.component.recordfields.aura.Calendar;
import com.salesforce.lpop.feature.component.recordfields.aura.CalendarImpl;
import com.salesforce.lpop.feature.component.tabs.LightningTabSet;
import com.salesforce.lpop.feature.component.tabs.LightningTabSetImpl;
import com.salesforce.lpop.feature.component.tabs.TabBar;
import com.salesforce.lpop.feature.component.tabs.TabBarImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
@Profile("default")
public class SpringConfigBaseComponents {

    /**
     * Prototype scope means fields set on one page object never carry over to another lookup. The
     * method name, breadCrumb, becomes the bean name.
     */
    @Bean
    @Scope("prototype")
    @Lazy
    public BreadCrumb breadCrumb() {
        return new BreadCrumbImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public CheckboxGroup checkboxGroup() {
        return new CheckboxGroupImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public ComboBox combobox() {
        return new ComboBoxImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public ComboBoxGrouped comboboxgrouped() {
        return new ComboBoxGroupedImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public ComboBoxBase comboboxBase() {
        // ComboBox, ComboBoxGrouped and ComboBoxBase each have their own factory, so every one of
        // the three types resolves to its own implementation.
        return new ComboBoxBaseImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public DataTable dataTable() {
        return new DataTableImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public Calendar calendar() {
        // Calendar comes from the recordfields.aura package but is registered here with the base
        // components.
        return new CalendarImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningButton lightningButton() {
        return new LightningButtonImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningButtonGroup lightningButtonGroup() {
        return new LightningButtonGroupImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningButtonIcon lightningButtonIcon() {
        return new LightningButtonIconImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningButtonMenu lightningButtonMenu() {
        return new LightningButtonMenuImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningIcon lightningIcon() {
        return new LightningIconImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningMenuItem lightningMenuItem() {
        return new LightningMenuItemImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningTabSet tabSet() {
        return new LightningTabSetImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public MenuList menuList() {
        return new MenuListImpl();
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
    public ProgressBar progressBar() {
        return new ProgressBarImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public RadioGroup radioGroup() {
        return new RadioGroupImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public Spinner spinner() {
        return new SpinnerImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public TabBar tabBar() {
        return new TabBarImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public Tile tile() {
        return new TileImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public VirtualAutocompleteMenu virtualAutocompleteMenu() {
        // Like every factory above, this returns a new implementation per request and does no
        // further setup on it.
        return new VirtualAutocompleteMenuImpl();
    }
}
