/*
 * Supplies each record field interface with its implementation class as a Spring bean, only under
 * the "default" profile. Every bean is prototype scoped and lazy, so none is built at context
 * start and each request gets a new object. The methods only call constructors; they set no state
 * on the objects they return.
 */
package com.salesforce.lpop.feature.component.recordfields;

import com.salesforce.lpop.feature.component.recordfields.aura.Input;
import com.salesforce.lpop.feature.component.recordfields.aura.InputImpl;
import com.salesforce.lpop.feature.component.recordfields.aura.Lookup;
import com.salesforce.lpop.feature.component.recordfields.aura.LookupImpl;
import com.salesforce.lpop.feature.component.recordfields.aura.MultiSelectPicklist;
import com.salesforce.lpop.feature.component.recordfields.aura.MultiSelectPicklistImpl;
import com.salesforce.lpop.feature.component.recordfields.aura.PickList;
import com.salesforce.lpop.feature.component.recordfields.aura.PickListImpl;
import com.salesforce.lpop.feature.component.recordfields.aura.ReadOnlyField;
import com.salesforce.lpop.feature.component.recordfields.aura.ReadOnlyFieldImpl;
import com.salesforce.lpop.feature.component.recordfields.aura.Textarea;
import com.salesforce.lpop.feature.component.recordfields.aura.TextareaImpl;
import com.salesforce.lpop.feature.component.recordfields.lightning.DualListbox;
import com.salesforce.lpop.feature.component.recordfields.lightning.DualListboxImpl;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningCalendar;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningCalendarImpl;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningInput;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningInputImpl;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningTextarea;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningTextareaImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
@Profile("default")
public class SpringConfigRecordInputFields
{

    /**
     * Prototype scope matters because field objects keep per-instance state, such as the calendar
     * that CalendarImpl stores after expanding. A singleton would carry one field's state over to
     * every other use.
     */
    @Bean
    @Scope("prototype")
    @Lazy
    public DualListbox dualListbox()
    {
        return new DualListboxImpl();
    }

    /**
     * Bean names default to method names, so the aura Input is registered as "auraInput" while
     * LightningInput takes the plain name "input". Renaming a method changes the name by which the
     * bean is found.
     */
    @Bean
    @Scope("prototype")
    @Lazy
    public Input auraInput()
    {
        return new InputImpl();
    }

    /**
     * Likewise the aura Textarea is "auraTextarea", and LightningTextarea below is registered
     * under the plain name "textarea".
     */
    @Bean
    @Scope("prototype")
    @Lazy
    public Textarea auraTextarea()
    {
        return new TextareaImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningInput input()
    {
        return new LightningInputImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningCalendar lightningCalendar()
    {
        return new LightningCalendarImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public Lookup lookup()
    {
        return new LookupImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public MultiSelectPicklist multiSelectPicklist()
    {
        return new MultiSelectPicklistImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public PickList pickList()
    {
        return new PickListImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public ReadOnlyField readOnlyField()
    {
        return new ReadOnlyFieldImpl();
    }

    @Bean
    @Scope("prototype")
    @Lazy
    public LightningTextarea textarea()
    {
        return new LightningTextareaImpl();
    }
}
