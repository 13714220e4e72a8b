package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.api.expectations.Expectations;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsTypes;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**
 * Base for aura field page objects. It resolves labels by trying locator candidates in order.
 */
public abstract class InputFieldImpl extends LightningPageObjectImpl implements RecordFormField
{
    /**
     * Evaluated against the field root. It returns the text of the first visible match, or "" when
     * none is visible, never null.
     */
    static Expectations<String> getRecordFieldLabel(By by)
    {
        return new ExpectationsTypes.ExpectationsStringFunction(String.format("get label from [%s]", by.toString()), (we, u) -> {
            List<WebElement> found = we.findElements(by);
            // input field can have several labels nearby but only one of them is visible
            found.removeIf(w -> !w.isDisplayed());
            if (found.size() > 0) { return found.get(0).getText(); }
            return "";
        }, null);
    }

    /**
     * List of locator to search for page object label.
     *
     * @see {@link RecordFormField#getLabel()}
     */
    protected By[] getLabelCandidates()
    {
        // Order matters: a label inside the root is tried before a preceding sibling label.
        return new By[]{By.cssSelector("label"),
                        By.xpath("preceding-sibling::label")};
    }

    /** Get label from the first candidate locator that finds a non-empty label. */
    @Override
    public String getLabel()
    {
        // Candidates are probed without waiting and with logging muted, so absent labels do not
        // stall the lookup.
        PageElement immediate = getRootPageElement().noWait().muteLog();
        for (By by : getLabelCandidates())
        {
            String label = immediate.wait("", getRecordFieldLabel(by));
            // An empty result falls through to the next candidate. If every candidate is empty,
            // the method returns "".
            if (!label.isEmpty()) { return label; }
        }
        return "";
    }
}
