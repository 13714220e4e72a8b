/*
 * Implements the detail panel by clicking an inline-edit trigger found under the panel root, then
 * handing back the one injected inline editor. Every getInlineEdit call therefore returns the same
 * InlineEdit instance, whichever field's trigger was clicked.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.impl.PageElementImpl;

import org.hamcrest.Matchers;

@PageObject(root = "detail.panel.root")
public class DetailPanelImpl extends PageObjectComponentImpl implements DetailPanel {

    @Find(resource = "detail.panel.inline.edit.trigger")
    private PageElement inlineEditTrigger;
    
    @Component
    private InlineEdit inlineEdit;
    
    
    DetailPanelImpl() {
        
    }
    
    @Override
    public RecordView getRecordView() {
        return loadChild(RecordView.class);
    }

    @Override
    public InlineEdit getInlineEdit(String fieldName) {
        // The trigger is matched by substring of its title attribute, so a label of Phone also
        // matches a trigger whose title contains Mobile Phone. The description string only labels
        // the step.
        inlineEditTrigger.perform(
                String.format("click inline edit next to field [%s]", fieldName),
                PageElementImpl.condition(we -> we.getAttribute("title"), Matchers.containsString(fieldName)),
                we -> we.click()
                );
        return inlineEdit;
    }

    @Override
    public InlineEdit getInlineEdit(int index) {
        inlineEditTrigger.withIndex(index).click();
        return inlineEdit;
    }


    
}
