/*
 * Lets callers wait until the highlights panel's primary field, or a secondary field by index,
 * passes a text check.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.framework.api.PageObjectComponent;

import java.util.function.Predicate;

public interface HighlightsPanel extends PageObjectComponent {
    
    void waitForPrimaryField(Predicate<String> textChecker);
    
    void waitForSecondaryField(int index, Predicate<String> textChecker);
}
