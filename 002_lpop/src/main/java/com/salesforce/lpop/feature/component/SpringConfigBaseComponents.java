/*
 * Registers each base field and component implementation as a Spring bean under the default
 * profile. That profile is active only when no other profile is set. Each bean is
 * prototype-scoped, so every lookup returns a new instance rather than a shared one. Each bean is
 * also lazy, so nothing is created at context startup. Callers ask for the interface type and
 * receive the concrete implementation built by the matching method.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.feature.component.fields.Calendar;
import com.salesforce.lpop.feature.component.fields.CalendarImpl;
import com.salesforce.lpop.feature.component.fields.Input;
import com.salesforce.lpop.feature.component.fields.InputImpl;
import com.salesforce.lpop.feature.component.fields.Lookup;
import com.salesforce.lpop.feature.component.fields.LookupImpl;
import com.salesforce.lpop.feature.component.fields.PickList;
import com.salesforce.lpop.feature.component.fields.PickListImpl;
import com.salesforce.lpop.feature.component.fields.ReadOnlyField;
import com.salesforce.lpop.feature.component.fields.ReadOnlyFieldImpl;
import com.salesforce.lpop.feature.component.fields.TextArea;
import com.salesforce.lpop.feature.component.fields.TextAreaImpl;
import com.salesforce.lpop.feature.component.tabs.TabBar;
import com.salesforce.lpop.feature.component.tabs.TabBarImpl;
import com.salesforce.lpop.feature.component.tabs.TabSet;
import com.salesforce.lpop.feature.component.tabs.TabSetImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
@Profile("default")
public class SpringConfigBaseComponents {
  @Bean
  @Scope("prototype")
  @Lazy
  public Combobox combobox() {
    return new ComboboxImpl();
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
  public Calendar date() {
    return new CalendarImpl();
  }

  @Bean
  @Scope("prototype")
  @Lazy
  public Input input() {
    return new InputImpl();
  }

  @Bean
  @Scope("prototype")
  @Lazy
  public Lookup lookup() {
    return new LookupImpl();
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
  public PickList pickList() {
    return new PickListImpl();
  }

  @Bean
  @Scope("prototype")
  @Lazy
  public ReadOnlyField readOnlyField() {
    return new ReadOnlyFieldImpl();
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
  public TabSet tabSet() {
    return new TabSetImpl();
  }

  @Bean
  @Scope("prototype")
  @Lazy
  public TextArea textArea() {
    return new TextAreaImpl();
  }
}
