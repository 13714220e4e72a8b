/*
 * Represents one app navigation bar item within its shadow host. It reads the label from the
 * link's title attribute, and the hidden and active states from class tokens held as static
 * resources. The parent bar does the loading, so load is empty. click(Class) clicks the link and
 * then loads the given page type.
 */
package com.salesforce.lpop.feature.appexperience.desktop.navbar;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matchers;

@ShadowHost(@Locator("app.nav.bar.item")) @WithResources(AppNavBarImpl.class)
public class AppNavBarItemImpl extends LightningPageObjectImpl implements AppNavBarItem {

    @Locator("app.nav.bar.item.dropdown")
    private PageElement dropdownTrigger;

    @Internal({ @Locator("app.nav.bar.item.dropdown"), @Locator("app.nav.bar.dropdown.item") }) private PageElement dropdownItem;

    @Locator("app.nav.bar.item.link")
    private PageElement link;

    @Override
    public void load() {
        // Loading can be handled in the AppNavBarImpl parent itself
    }

    @Override
    public void clickDropdownItem(String label) {

        // The trigger is clicked first so the dropdown entries can be matched. The entry whose
        // text contains the label is then clicked.
        dropdownTrigger.click("click dropdown trigger to expand menu");

        dropdownItem.withCondition(ExpectationsElement.getText(Matchers.containsString(label)))
                .click(String.format("click on item containing text [%s]", label));

    }

    @Override
    public String getLabel() {
        // The title attribute, not the visible text, is what getItem, hasItem and getItems match
        // against.
        return link.muteLog().getAttribute("title");
    }

    @Override
    public void click() {
        log("click app navigation item");
        // The click is performed by waiting on the link with the click expectation.
        link.wait(ExpectationsElement.click(true));
    }

    @Override
    public <T extends WebComponent> T click(Class<T> type) {
        this.click();
        return this.loadPage(type);
    }

    @Override
    public boolean isHidden() {
        // A substring test on the root element's class attribute: a class list that contains the
        // configured token anywhere counts as hidden. isActive applies the same test with its own
        // token.
        String hidden = this.getStaticResource("app.nav.bar.item.is.hidden");
        PageElement immediateRoot = this.getRootPageElement().noWait().muteLog();
        return immediateRoot.is(ExpectationsElement.getAttribute("class", Matchers.containsString(hidden)));
    }

    @Override
    public boolean isActive() {
        String active = this.getStaticResource("app.nav.bar.item.is.active");
        PageElement immediateRoot = this.getRootPageElement().noWait().muteLog();
        return immediateRoot.is(ExpectationsElement.getAttribute("class", Matchers.containsString(active)));
    }

    @Override
    public int getQuantity() {
        return this.getRootPageElement().getQuantity();
    }

}
