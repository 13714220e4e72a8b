/*
 * Models a record's detail panel. The read-only view is its first RecordView child. Inline edit
 * opens by clicking a trigger chosen by title text or by position, and then the same injected
 * InlineEdit dialog is returned for either trigger.
 */
package com.salesforce.lpop.feature.records.home;

import com.salesforce.lpop.feature.records.form.InlineEdit;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matchers;

@Locator("detail.panel.root")
public class DetailPanelImpl extends LightningPageObjectImpl implements DetailPanel {

    @Locator("detail.panel.inline.edit.trigger") private PageElement inlineEditTrigger;
    @Internal private InlineEdit inlineEdit;

    @Override public RecordView getRecordView() {
        return loadChild(RecordView.class, 0);
    }

    @Override public InlineEdit getInlineEdit(String fieldName) {
        // Selects triggers by title containment, so a short name such as "Name" can also match
        // triggers of longer field names.
        inlineEditTrigger
            .withCondition(ExpectationsElement.getTitle(Matchers.containsString(fieldName)))
            .click(String.format("inline edit next to field [%s]", fieldName));
        return inlineEdit;
    }

    @Override public InlineEdit getInlineEdit(int index) {
        // Index counts inline edit triggers in the panel, not fields.
        inlineEditTrigger.withIndex(index).click("click inline edit");
        return inlineEdit;
    }
}
