/*
 * Reads the highlights panel at the top of a record home page. It reports whether the primary and
 * secondary field rows are present, counts secondary items, and reads the primary name text.
 * Secondary values are looked up by label through the nested item page object. Actions come from
 * the injected DesktopAction field.
 */
package com.salesforce.lpop.feature.records.home;

import com.salesforce.lpop.feature.appexperience.DesktopAction;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matcher;

/**
 * The highlight panel in the record home place.
 *
 */
@Locator("highlight.panel.root")
public class HighlightsPanelImpl extends LightningPageObjectImpl implements HighlightsPanel {

    @Locator("highlight.primary.fields.row") private PageElement primaryFieldsRow;
    @Locator("highlight.panel.primary.type") private PageElement primaryFieldType;
    @Locator("highlight.panel.primary.name") private PageElement primaryFieldName;

    @Locator("highlight.secondary.fields.row") private PageElement secondaryFields;

    @Internal
    private DesktopAction actions;

    @Override public boolean isPrimaryFieldVisible() {
        return primaryFieldsRow.isPresent(true);
    }

    @Override public boolean isSecondaryFieldVisible() {
        return secondaryFields.isPresent(true);
    }

    @Override public int getSecondaryFieldCount() {
        // Counts the elements matched by the secondary row locator.
        return secondaryFields.getQuantity();
    }

    @Override public String getPrimaryField() {
        return primaryFieldName.wait("primary field text", ExpectationsElement.getText());
    }

    @Override public String getPrimaryField(Matcher<String> matcher) {
        // Unlike the overload above, the wait ends only once the text satisfies the matcher, and
        // that text is returned.
        return primaryFieldName.wait("primary field text", ExpectationsElement.getText(matcher));
    }

    @Override public String getSecondaryField(String label) {
        // Takes the secondary item whose label contains the given text, so "Phone" also matches
        // "Mobile Phone", then returns that item's value text.
        HighlightsPanelSecondaryItem item = findChild(String.format("get secondary field with label [%s]", label),
            HighlightsPanelSecondaryItem.class, i -> i.getLabel(), str -> str.contains(label));
        return item.getValue();
    }

    @Override public DesktopAction getActions() {
        return actions;
    }

    /**
     * Each item is located through a shadow host matched by the item locator. It reads its locator
     * keys from the resources of HighlightsPanelImpl, where the item locators are defined
     * alongside the panel's own.
     */
    @ShadowHost(@Locator("highlight.secondary.fields.row.item"))
    @WithResources(HighlightsPanelImpl.class)
    public static class HighlightsPanelSecondaryItem extends LightningPageObjectImpl {

        @Locator("highlight.secondary.fields.row.item.value") private PageElement recordItemValue;
        @Locator("highlight.secondary.fields.row.item.label") private PageElement recordItemLabel;

        String getValue() {
            return recordItemValue.getText();
        }

        String getLabel() {
            return recordItemLabel.getText();
        }
    }

}
