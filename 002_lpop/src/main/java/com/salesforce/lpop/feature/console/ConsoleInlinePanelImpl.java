/*
 * Operates the footer buttons of an inline console panel and finds each button either by its title
 * text or by its position in the footer. clickFooterButton(title) passes waiting as true. With
 * waiting on, the button is focused and submitted, and the call blocks until the panel's root
 * element is no longer present. With waiting off, the focused button is clicked, and Internet
 * Explorer gets a forced click.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

@PageObject(root = "console.inline.panel")
public class ConsoleInlinePanelImpl extends PageObjectComponentImpl implements ConsoleInlinePanel
{
    @FindAll({
            @Find(resource = "console.inline.panel.footer"),
            @Find(resource = "just.button.with.title")
    })
    private PageElement inlineFooterButtonTitle;

    @FindAll({
            @Find(resource = "console.inline.panel.footer"),
            @Find(resource = "just.button")
    })
    private PageElement inlineFooterButtonIndex;

    ConsoleInlinePanelImpl()
    {
    }

    @Override
    public void submitFooterButton(String title)
    {
        log("Click on footer button " + title);
        inlineFooterButtonTitle.withText(title).submit();
    }

    @Override
    public void clickButton(int index)
    {
        log("Click on footer button at index " + index);
        // Positions count from 0, left to right, among the footer's buttons, and the chosen button
        // is submitted.
        inlineFooterButtonIndex.withIndex(index).submit();
    }

    @Override
    public void clickFooterButton(String title)
    {
        // default will wait for panel to get closed
        clickFooterButton(title, true);
    }

    @Override
    @Deprecated
    public void clickFooterButton(String title, boolean waitForPanelClose)
    {
        log("Click on footer button with label: " + title);
        PageElement button = inlineFooterButtonTitle.withText(title);

        // Submit when waiting for the panel to close; otherwise click, forced on IE
        button.focus();
        if (waitForPanelClose == true)
        {
            button.submit();
            // The string is the message reported on timeout. The condition becomes true once the
            // panel root is gone, so later steps run against the page behind the panel.
            waitUntil(String.format("Inline panel is still open after [%s]", title), getRootElement(), root -> !root.isPresent());
        }
        else
        {
            if (getPageController().getContext().getBrowserType().isIE())
            {
                button.forceClick();
            }
            else
            {
                button.click();
            }
        }
    }
}
