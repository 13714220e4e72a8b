/*
 * Registers eleven record page objects as Spring beans: detail and highlights panels, inline
 * editing, the record form with its edit actions and record type picker, the record home and
 * record view, and the related list card, container and place. Each bean method is lazy and
 * prototype-scoped and only constructs its implementation class, so every lookup gets a new,
 * unshared instance built on demand. Because each method returns a distinct interface type,
 * lookups by type resolve to one definition within this class.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.records.form.InlineEdit;
import com.salesforce.lpop.feature.records.form.InlineEditImpl;
import com.salesforce.lpop.feature.records.form.RecordEditActions;
import com.salesforce.lpop.feature.records.form.RecordEditActionsImpl;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.feature.records.form.RecordFormImpl;
import com.salesforce.lpop.feature.records.form.RecordTypePicker;
import com.salesforce.lpop.feature.records.form.RecordTypePickerImpl;
import com.salesforce.lpop.feature.records.home.DetailPanel;
import com.salesforce.lpop.feature.records.home.DetailPanelImpl;
import com.salesforce.lpop.feature.records.home.HighlightsPanel;
import com.salesforce.lpop.feature.records.home.HighlightsPanelImpl;
import com.salesforce.lpop.feature.records.home.RecordHomePlace;
import com.salesforce.lpop.feature.records.home.RecordHomePlaceImpl;
import com.salesforce.lpop.feature.records.home.RecordView;
import com.salesforce.lpop.feature.records.home.RecordViewImpl;
import com.salesforce.lpop.feature.records.related.RelatedListCard;
import com.salesforce.lpop.feature.records.related.RelatedListCardImpl;
import com.salesforce.lpop.feature.records.related.RelatedListContainer;
import com.salesforce.lpop.feature.records.related.RelatedListContainerImpl;
import com.salesforce.lpop.feature.records.related.RelatedListPlace;
import com.salesforce.lpop.feature.records.related.RelatedListPlaceImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
public class SpringConfigRecordsPages {

    /**
     * Prototype scope means Spring builds a new DetailPanelImpl on each request and does not call
     * destruction callbacks on it; the same holds for every bean below.
     */
    @Bean
    @Scope(value = "prototype")
    @Lazy
    public DetailPanel detailPanel() {
        return new DetailPanelImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public HighlightsPanel highlightsPanel() {
        return new HighlightsPanelImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public InlineEdit inlineEdit() {
        return new InlineEditImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public RecordEditActions recordEditActions() {
        return new RecordEditActionsImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public RecordForm recordForm() {
        return new RecordFormImpl();
    }

    /**
     * The bean name comes from the method name, so this one is registered as "recordHome" rather
     * than after its RecordHomePlace type; lookups by name must use that name.
     */
    @Bean
    @Scope(value = "prototype")
    @Lazy
    public RecordHomePlace recordHome() {
        return new RecordHomePlaceImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public RecordTypePicker recordTypePicker() {
        return new RecordTypePickerImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public RecordView recordView() {
        return new RecordViewImpl();
    }

    /**
     * The three related list beans follow the same pattern, and each is created independently, so
     * a card and a container fetched separately are not wired to each other here.
     */
    @Bean
    @Scope(value = "prototype")
    @Lazy
    public RelatedListCard relatedListCard() {
        return new RelatedListCardImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public RelatedListContainer relatedListContainer() {
        return new RelatedListContainerImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public RelatedListPlace relatedListPlace() {
        return new RelatedListPlaceImpl();
    }
}
