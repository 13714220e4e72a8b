/*
 * Drives an aura lookup: text goes into the inner input box, then an option is clicked from the
 * list that appears. setValue chooses the path by argument type. A String is typed and option 0 is
 * chosen; an Integer clicks the box and chooses that index. The value read back is the root
 * element's whole text.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@Locator("lookup.component")
public class LookupImpl extends InputFieldImpl implements Lookup
{
    @Locator("lookup.button.clear")
    private PageElement clearButton;

    @Locator("lookup.option")
    private PageElement option;

    @Locator("html.input")
    private PageElement inputBox;

    @Override
    public Object getValue()
    {
        return getRootPageElement().getText();
    }

    @Override
    public void setValue(Object... val)
    {
        // An argument of any other type does nothing and raises no error.
        if (val[0] instanceof String)
        {
            setLookupOption(val[0].toString());
        } else if (val[0] instanceof Integer)
        {
            click().setLookupOption(((Integer) val[0]));
        }
    }

    @Override
    public void setLookupOption(final String text)
    {
        enterText(text);
        // 0 (zero) being the first option of the lookup list which should be
        // the result you were looking for
        setLookupOption(0);
    }

    @Override
    public Lookup clearLookup()
    {
        clearButton.click("clear current value in lookup");
        return this;
    }

    @Override
    public Lookup click()
    {
        inputBox.click("click inside lookup box");
        return this;
    }

    @Override
    public void enterText(final String text)
    {
        log(String.format("Enter text [%s] in lookup input", text));
        inputBox.clearAndType(text);
    }

    @Override
    public void setLookupOption(final int index)
    {
        // Waits for the options to be displayed before indexing, so the click runs against a
        // rendered list; index 0 is the first option.
        option.wait("wait for lookup options visibility", ExpectationsElement.displayed(true));
        option.withIndex(index).click(String.format("select option #%s", index));
    }
}
