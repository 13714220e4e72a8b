/*
 * Waits on highlights-panel text rather than returning it. Each method hands waitFor a condition
 * that reads the element's text and applies the caller's Predicate, so callers state the expected
 * value as a check. Secondary fields are found by scoping the item-value locator inside one record
 * item chosen by index.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.impl.PageElementImpl;

import java.util.function.Predicate;

@PageObject(root = "highlight.panel.root")
public class HighlightsPanelImpl extends PageObjectComponentImpl implements HighlightsPanel {

    @Find(resource = "highlight.panel.primary.row")
    private PageElement fieldRow;

    @Find(resource = "highlight.panel.primary.type")
    private PageElement primaryFieldType;

    @Find(resource = "highlight.panel.primary.name")
    private PageElement primaryFieldName;

    @FindAll(@Find(resource = "highlight.panel.record.item.label", isRelative = false))
    private PageElement secondRowItemsLabel;

    @FindAll(@Find(resource = "highlight.panel.record.item.value", isRelative = false))
    private PageElement secondRowItemsValue;
    
    @FindAll(@Find(resource = "highlight.panel.record.item"))
    private PageElement recordItem;
    

    HighlightsPanelImpl() {

    }

    @Override
    public void waitForPrimaryField(Predicate<String> textChecker) {
        primaryFieldName.waitFor("primary field text",
                PageElementImpl.condition(we -> we.getText(), textChecker)
        );
    }
    
    @Override
    public void waitForSecondaryField(int index, Predicate<String> textChecker) {
        // The value locator is narrowed to the index-th record item, so values from other items
        // are not matched. With index 2 the wait is described as secondary field #2 text.
        secondRowItemsValue.inScopeOf(recordItem.withIndex(index)).waitFor(String.format("secondary field #%s text", index),
                PageElementImpl.condition(we -> we.getText(), textChecker));
    }

}
