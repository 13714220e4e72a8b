/*
 * Models the desktop app navigation bar inside its shadow root. Bar items are AppNavBarItem
 * children, found either by index or by a predicate on their label or state. The overflow menu is
 * driven through a trigger button, its dropdown and AppNavBarOverflowItem. Labels are read by
 * walking children from index 0 up to the count reported by the first item. Two lists cache all
 * labels and hidden labels for the life of this object. Expand and collapse click the same trigger
 * and then wait for the state each expects.
 */
package com.salesforce.lpop.feature.appexperience.desktop.navbar;

import com.salesforce.lpop.feature.component.button.LightningButton;
import com.salesforce.lpop.feature.global.panel.DesktopPanelModal;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Predicate;

import org.hamcrest.Matchers;

@ShadowHost(@Locator("app.nav.bar.root"))
public class AppNavBarImpl extends LightningPageObjectImpl implements AppNavBar {

    @Locator("app.nav.bar.edit.button")
    private PageElement editNavigationButton;

    @Internal({ @Locator("app.nav.bar.overflow.menu.container"), @Locator(value = "app.nav.bar.overflow.menu.trigger",
            shadowHost = true) })
    private LightningButton expandingOverflowMenuButton;

    @Internal({ @Locator(value = "app.nav.bar.overflow.menu.trigger", shadowHost = true),
            @Locator("base.component.slds.dropdown") })
    private PageElement overflowMenuExpanded;

    @Internal({ @Locator("app.nav.bar.overflow.menu.container"), @Locator(value = "app.nav.bar.overflow.menu.trigger",
            shadowHost = true) })
    private AppNavBarOverflowItem overflowItem;

    /**
     * Cache of every item label. The first getItems call that finds it empty fills it, and later
     * changes to the bar are not seen while it holds entries.
     */
    private List<String> allItems = new LinkedList<>();
    /**
     * Cache of the labels of hidden items, filled the same way by getOverflowItems.
     */
    private List<String> overflowItems = new LinkedList<>();

    @Override
    public DesktopPanelModal editNavBar() {
        this.editNavigationButton.click("click edit navigation bar");
        return loadPage(DesktopPanelModal.class);
    }

    @Override
    public void load() {
        super.load();
        // AppNavBarItemImpl.load does nothing, so the bar loads the item child at index 0 here.
        loadChild(AppNavBarItem.class, 0);
    }

    @Override
    public AppNavBarItem getItem(String label) {
        // The label predicate is a substring test, so the label "Acc" matches an item whose label
        // is "Accounts".
        return this.findChild(String.format("get navigation menu item with text containing [%s]", label),
                AppNavBarItem.class, appNavBarItem -> appNavBarItem.getLabel(), str -> str.contains(label));
    }

    @Override
    public AppNavBarItem getActiveItem() {
        // Comparing against Boolean.TRUE means only items whose isActive returns true match.
        return findChild("get first active navigation menu item", AppNavBarItem.class, item -> item.isActive(),
                res -> Boolean.TRUE.equals(res));
    }

    @Override
    public void expandOverflowMenu() {
        log("expand overflow menu");
        // Neither expand nor collapse checks the menu's current state; each only clicks the
        // trigger and then waits for its target state.
        expandingOverflowMenuButton.click();
        overflowMenuExpanded.wait("menu expanded", ExpectationsElement.displayed(true));
    }

    @Override
    public void collapseOverflowMenu() {
        log("collapse overflow menu");
        expandingOverflowMenuButton.click();
        // Collapse waits for the dropdown to be absent, unlike expand, which waits for it to be
        // displayed.
        overflowMenuExpanded.wait("menu collapsed", ExpectationsElement.presence(false));
    }

    @Override
    public void clickOverflowItem(String label) {
        expandOverflowMenu();
        // The overflow entries live in the dropdown, so it is expanded first. The entry is then
        // chosen by a containsString matcher on its text.
        overflowItem.click(Matchers.containsString(label));
    }

    @Override
    public void clickItem(String label) {
        log(String.format("click app navigation item [%s]", label));
        getItem(label).click();
    }

    @Override
    public boolean hasItem(String label) {
        log(String.format("check if menu has item [%s]", label));
        // Substring search over the cached labels. With labels [Home, Accounts], "Acc" gives true
        // and "Cases" gives false.
        return getItems().stream().filter(str -> str.contains(label)).findFirst().orElse(null) != null;
    }

    @Override
    public boolean hasOverflowItem(String label) {
        log(String.format("check if overflow menu has hidden item [%s]", label));
        // Same substring search, run only over the cached hidden labels.
        return getOverflowItems().stream().filter(str -> str.contains(label)).findFirst().orElse(null) != null;
    }

    @Override
    public List<String> getItems() {
        log("get labels from all items");
        if (this.allItems.isEmpty()) {
            // An empty result leaves the cache empty, so a bar with no items is queried again on
            // every call.
            allItems.addAll(getLabels(item -> true));
        }
        log("found items: " + allItems);
        // Returns the cache itself, so a caller that modifies the list changes what later calls
        // see.
        return allItems;
    }

    @Override
    public List<String> getOverflowItems() {
        log("get labels from all hidden items");
        if (this.overflowItems.isEmpty()) {
            overflowItems.addAll(getLabels(item -> item.isHidden()));
        }
        log("found hidden items: " + overflowItems);
        return this.overflowItems;
    }

    private List<String> getLabels(Predicate<AppNavBarItem> condition) {
        // The first instance supplies getQuantity, the number of elements matching the item
        // locator, and is reused for index 0.
        AppNavBarItem instance = getInstance(this, true, AppNavBarItem.class, 0);
        List<String> found = new ArrayList<>();
        int quantity = instance.getQuantity();
        for (int i = 0; i < quantity; i++) {
            // With a quantity of 3, instances are fetched for indices 0, 1 and 2, once each. A
            // quantity of 0 skips the loop and gives an empty list.
            if (i > 0) {
                instance = getInstance(this, true, AppNavBarItem.class, i);
            }
            if (condition.test(instance)) {
                found.add(instance.getLabel());
            }
        }
        return found;
    }

    @Override
    public boolean hasOverflow() {
        // The bar counts as having an overflow when the trigger element is found at least once.
        return expandingOverflowMenuButton.getQuantity() > 0;
    }

}
