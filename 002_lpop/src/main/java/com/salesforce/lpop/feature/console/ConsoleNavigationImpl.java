/*
 * Reads and changes the selected list in the console navigation bar, taking the list name from the
 * selected link's title attribute. selectNavMenuItem compares that title with the requested name.
 * If they match, it clicks the selected link. Otherwise it opens the app navigation menu, clicks
 * the item, and waits until the selected title contains the name.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.impl.PageElementImpl;

import java.util.function.Predicate;

import org.openqa.selenium.WebElement;

@PageObject(root = "console.global.header.navigation.bar")
public class ConsoleNavigationImpl extends PageObjectComponentImpl implements ConsoleNavigation
{
    @FindAll({
            @Find(resource = "console.navigation.selected.list.item"),
            @Find(resource = "just.link")
    })
    private PageElement selectedListLink;

    ConsoleNavigationImpl()
    {
    }

    @Override
    public String getSelectedListName()
    {
        return selectedListLink.getAttribute("title");
    }

    @Override
    public void clickSelectedList()
    {
        selectedListLink.click();
    }

    @Override
    public void waitForSelectedList(Predicate<String> expected)
    {
        selectedListLink.waitFor(
                "value of selected list",
                PageElementImpl.condition(we -> we.getAttribute("title"), expected));
    }

    @Override
    public AppNavMenu getAppNavMenu()
    {
        return loadChild(AppNavMenu.class);
    }

    @Override
    public void selectNavMenuItem(String name)
    {
        log(String.format("check if item [%s] already selected in console navigation dropdown", name));

        // An exact match is needed to take the shortcut, while the wait below accepts containment.
        // For example, a request for "Cases" while the title is "All Cases" goes through the menu,
        // and the wait passes once the title contains "Cases".
        if (name.equals(getSelectedListName()))
        {
            log("Item already selected, click on it");
            clickSelectedList();
        }
        else
        {
            log(String.format("Select item [%s] in console navigation dropdown", name));
            getAppNavMenu().clickItem(name);
            waitForSelectedList(s -> s.contains(name));
        }
    }
}
