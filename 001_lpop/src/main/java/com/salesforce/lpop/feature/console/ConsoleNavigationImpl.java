/*
 * Drives the console navigation bar. The selected list is read and clicked through its link, and
 * other items are chosen from an app nav menu child that is loaded once and cached.
 * selectNavMenuItem either re-clicks the current list or picks from the menu and waits for the
 * selected title to follow.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.feature.appexperience.console.AppNavMenu;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import org.hamcrest.Matcher;
import org.hamcrest.Matchers;

@Locator("console.navigation.root")
public class ConsoleNavigationImpl extends LightningPageObjectImpl implements ConsoleNavigation {

    @Internal({@Locator("console.navigation.selected.list.item"), @Locator("html.link")})
    private PageElement selectedListLink;

    private AppNavMenu menu;

    @Override
    public String getSelectedListName() {
        return this.selectedListLink.getAttribute("title");
    }

    @Override
    public void clickSelectedList() {
        this.selectedListLink.click("click selected list");
    }

    @Override
    public void waitForSelectedList(Matcher<String> listName) {
        this.selectedListLink.wait("value of selected list", ExpectationsElement.getTitle(listName));
    }

    @Override
    public AppNavMenu getAppNavMenu() {
        // Cached in this instance after the first load and returned as is on later calls.
        if (menu == null) {
            menu = loadChild(AppNavMenu.class, 0);
        }
        return menu;
    }

    @Override
    public void selectNavMenuItem(String item) {
        // A substring test on the selected title: with "All Cases" selected, item "Cases" counts
        // as already selected, so the list is clicked instead of the menu.
        if (getSelectedListName().contains(item)) {
            log("Item already selected, click on it");
            clickSelectedList();
        } else {
            log(String.format("Select item [%s] in console navigation dropdown", item));
            getAppNavMenu().clickItem(item);
            // Waits for the selected title to contain the item, so callers continue only after the
            // new selection shows.
            waitForSelectedList(Matchers.containsString(item));
        }
    }

    @Override
    public <T extends WebComponent> T selectNavMenuItem(String item, Class<T> clazz) {
        selectNavMenuItem(item);
        return loadPage(clazz);
    }

    @Override
    public boolean hasItem(String item) {
        return getAppNavMenu().hasItem(item);
    }

}
