/*
 * Clicks the overflow dropdown entry whose link text satisfies the given matcher, inside the
 * dropdown item's shadow host.
 */
package com.salesforce.lpop.feature.appexperience.desktop.navbar;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matcher;

@ShadowHost(@Locator("app.nav.bar.dropdown.item")) @WithResources(AppNavBarImpl.class)
public class AppNavBarOverflowItemImpl extends LightningPageObjectImpl implements AppNavBarOverflowItem {

    @Locator("html.link")
    private PageElement link;

    @Override
    public void click(Matcher<String> matcher) {
        // The matcher selects a link by its text, so containsString("Rep") clicks an entry
        // labelled "Reports". The dropdown must already be open, which clickOverflowItem ensures
        // by expanding it first.
        link.withCondition(ExpectationsElement.getText(matcher)).click("click overflow item");
    }

}
