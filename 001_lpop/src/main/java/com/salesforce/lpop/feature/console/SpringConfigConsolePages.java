/*
 * Spring configuration that supplies the console page objects as lazily created prototype beans,
 * so each injection or lookup gets a new instance. Each bean is declared by its interface and
 * built from an implementation in this package or in the listview and record form packages.
 */
package com.salesforce.lpop.feature.console;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.salesforce.lpop.feature.listview.ConsoleObjectHomePlaceImpl;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.records.form.RecordTypePicker;
import com.salesforce.lpop.feature.records.form.RecordTypePickerImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
public class SpringConfigConsolePages {

    @Bean
    @Scope(SCOPE_PROTOTYPE)
    @Lazy
    public ConsoleNavigation consoleNavigation() {
        return new ConsoleNavigationImpl();
    }

    @Bean
    @Scope(SCOPE_PROTOTYPE)
    @Lazy
    public ConsoleInlinePanel consoleInlinePanel() {
        return new ConsoleInlinePanelImpl();
    }

    @Bean
    @Scope(SCOPE_PROTOTYPE)
    @Lazy
    public ConsoleWorkspace consoleWorkspace() {
        return new ConsoleWorkspaceImpl();
    }

    @Bean
    @Scope(SCOPE_PROTOTYPE)
    @Lazy
    public ConsoleTabContainer tabContainer() {
        return new ConsoleTabContainerImpl();
    }

    @Bean
    @Scope(SCOPE_PROTOTYPE)
    @Lazy
    public ObjectHomePlace objectHomePlace() {
        return new ConsoleObjectHomePlaceImpl();
    }

    @Bean
    @Scope(SCOPE_PROTOTYPE)
    @Lazy
    public RecordTypePicker recordTypePicker() {
        RecordTypePicker picker = new RecordTypePickerImpl();
        // The picker is given a resource set named for the console before it is returned, unlike
        // the other beans, which are returned as constructed.
        picker.setResources(RecordTypePickerImpl.class, "RecordTypePicker_console");
        return picker;
    }
}
