/*
 * Spring configuration that registers each records page object as a lazy, prototype-scoped bean,
 * so every lookup builds a fresh instance. Most are built through package-private constructors
 * that only this package can call. It is active only under the default profile, and
 * Integer.MAX_VALUE gives it the lowest ordering precedence.
 */
package com.salesforce.lpop.feature.records;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.core.annotation.Order;

@Lazy
@Order(Integer.MAX_VALUE)
@Configuration
@Profile({ "default" })
public class SpringConfigRecordsPages {
    
	// With prototype scope no instance is shared between callers, so state such as
	// RecordEditActionsImpl's cached error panel lives in each instance separately.
	@Bean
	@Scope("prototype")
    @Lazy
	public DetailPanel detailPanel() {
	    return new DetailPanelImpl();
	}
	
	@Bean
	@Lazy
	@Scope("prototype")
	public HighlightsPanel highlightsPanel() {
	    return new HighlightsPanelImpl();
	}
    
	@Bean
	@Lazy
	@Scope("prototype")
	public InlineEdit inlineEdit() {
	    return new InlineEditImpl();
	}
    
	@Bean
	@Lazy
	@Scope("prototype")
	public RecordEditActions recordEditActions() {
	    return new RecordEditActionsImpl();
	}
	
	@Bean
	@Lazy
	@Scope("prototype")
	public RecordForm recordForm() {
	    return new RecordFormImpl();
	}

    @Bean
    @Lazy
    @Scope("prototype")
    public RecordHomePlace recordHome() {
        return new RecordHomePlaceImpl();
    }
    
    @Bean
    @Scope("prototype")
    @Lazy
    public RecordTypePicker recordTypePicker() {
	return new RecordTypePickerImpl();
    }
    
    @Bean
    @Scope("prototype") 
    @Lazy
    public RecordView recordView() {
	return new RecordViewImpl();
    }
	
    @Bean
    @Scope("prototype")
    @Lazy
    public RelatedListCard relatedListCard() {
	return new RelatedListCardImpl();
    }
	
    @Bean
    @Scope("prototype")
    @Lazy
    public RelatedListContainer relatedListContainer() {
	return new RelatedListContainerImpl();
    }
	
    @Bean
    @Scope("prototype")
    @Lazy
    public RelatedListPlace relatedListPlace() {
	return new RelatedListPlaceImpl();
    }

}
