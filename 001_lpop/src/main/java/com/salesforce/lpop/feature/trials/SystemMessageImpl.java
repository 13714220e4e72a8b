/*
 * Implements the system message component by clicking the message link whose text matches the
 * given string. The link element is declared with two nested locator keys, and the method returns
 * this instance so further calls can be chained.
 */
package com.salesforce.lpop.feature.trials;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;

/**
 * This is an implementation of SystemMessage interface
 * @see SystemMessage
 */
@Locator("system.message.root")
public class SystemMessageImpl extends LightningPageObjectImpl implements SystemMessage {

    @Internal({
        @Locator("system.message.item.root")
        , @Locator("system.message.action.link")
    })
    private PageElement systemMessageLink;

    @Override
    public SystemMessage getSystemMessageItem(final String itemText) {
        // Narrows the link element to the entry with exactly this text before clicking, so only
        // that message is activated.
        systemMessageLink
            .withText(itemText)
            .click("click system message item");

        return this;
    }
}
