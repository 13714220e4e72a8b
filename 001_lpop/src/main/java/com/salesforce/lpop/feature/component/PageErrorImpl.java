/*
 * Models an error panel that is opened by clicking an icon. The panel counts as open when its root
 * element is displayed. Opening clicks the icon only when the panel is not already displayed.
 * Messages are read from elements inside the panel body, so open should come first.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.List;

@Locator("panel.error")
public class PageErrorImpl extends LightningPageObjectImpl implements PageError {

    @Locator("panel.error.icon")
    private PageElement errorIcon;

    @Locator("panel.error.body")
    private PageElement body;

    @Internal({@Locator("panel.error.body"), @Locator("panel.error.generic")})
    private PageElement genericMessage;

    @Internal({@Locator("panel.error.body"), @Locator("html.li")})
    private PageElement errorItem;

    /**
     * Overrides load with an empty body, so loading this object performs no loading steps of its
     * own.
     */
    @Override
    public void load() {}

    @Override
    public boolean isOpen() {
        return getRootPageElement().is("error visible", ExpectationsElement.displayed(true));
    }

    @Override
    public PageError open() {
        // Checking first keeps open from clicking the icon of a panel that is already displayed.
        if (isOpen()) {
            log("Error panel already open");
        } else {
            errorIcon.click("Open Error panel");
        }
        return this;
    }

    @Override
    public List<String> getGenericErrorMessages() {
        // Collects the text of every generic message element inside the body.
        return genericMessage.map(ExpectationsElement.getText(null));
    }

    @Override
    public List<String> getErrorsList() {
        // Collects the text of every list item inside the body, one entry per error.
        return errorItem.map(ExpectationsElement.getText(null));
    }

}
