/*
 * Reads a read-only field's label and value from two child elements and rejects every setValue
 * with UnsupportedOperationException. Because it overrides getLabel, the candidate-locator search
 * of InputFieldImpl is not used here.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

@Locator("read.only.root")
public class ReadOnlyFieldImpl extends InputFieldImpl implements ReadOnlyField
{
    @Locator("read.only.field.label")
    private PageElement label;

    @Locator("read.only.field.value")
    private PageElement value;

    @Override
    public Object getValue()
    {
        return value.getText();
    }

    @Override
    public void setValue(Object... values)
    {
        throw new UnsupportedOperationException("setValue not supported for read only fields");
    }

    @Override
    public String getLabel()
    {
        return label.getText();
    }
}
