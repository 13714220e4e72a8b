/*
 * Reads and drives a tab bar on the page. Every title query walks the tab items, keeps those whose
 * element passes a condition on its class or data-pinned attribute, and returns the title of each
 * kept item's first link. Clicks and closes find a tab by its text or its index. Some methods find
 * an index in one locator list and reuse it in another, so they depend on the item list and the
 * link list being in the same order.
 */
package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

@PageObject(root = "tab.set.bar.root", resources = TabSetImpl.class)
public class TabBarImpl extends PageObjectComponentImpl implements TabBar
{
    @Find(resource = "tab.set.bar.item")
    private PageElement tabBarItem;

    @Find(resource = "tab.set.bar.item.wtext")
    private PageElement tabWithText;

    @FindAll({ @Find(resource = "tab.set.bar.item"), @Find(resource = "just.link") })
    private PageElement tabLink;

    @Find(resource = "tab.set.bar.item.close")
    private PageElement tabClose;

    /**
     * The titles of the tabs whose item passes the condition, in order.
     */
    private List<String> getTabs(Predicate<WebElement> condition)
    {
        // Items that fail the condition map to null and are filtered out, so the titles keep tab
        // order. Each kept item must contain a link, because findElement throws when it finds no a
        // tag.
        return tabBarItem.getList("tabs", we -> condition.test(we) ? we.findElement(By.tagName("a")).getAttribute("title") : null)
                .stream().filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public void clickTab(String title)
    {
        tabWithText.withText(title).click();
    }

    @Override
    public void clickTab(int index)
    {
        tabBarItem.withIndex(index).click();
    }

    @Override
    public List<String> getTabs()
    {
        return getTabs(we -> true);
    }

    @Override
    public String getActiveTab()
    {
        // Takes the first active tab. When no tab is active, get(0) on the empty list throws
        // IndexOutOfBoundsException.
        return getTabs(we -> we.getAttribute("class").contains("active")).get(0);
    }

    @Override
    public boolean isActiveTabFocused()
    {
        int active = tabBarItem.getIndexOf("active tab", we -> we.getAttribute("class").contains("active"));
        // The index of the active item is used to pick the link at the same position, and that
        // link is compared with the element that has browser focus.
        return tabLink.withIndex(active).is("active tab focused", we -> we.equals(getDriver().switchTo().activeElement()));
    }

    @Override
    public List<String> getPinnedTabs()
    {
        return getTabs(we -> "true".equals(we.getAttribute("data-pinned")));
    }

    @Override
    public List<String> getUnpinnedTabs()
    {
        // A tab with no data-pinned attribute counts as unpinned, so the pinned and unpinned lists
        // together cover every tab.
        return getTabs(we -> !"true".equals(we.getAttribute("data-pinned")));
    }

    @Override
    public List<String> getDirtyTabs()
    {
        return getTabs(we -> we.getAttribute("class").contains("dirty"));
    }

    @Override
    public String getTabId(String title)
    {
        int index = tabLink.getIndexOf("tab " + title, we -> title.equals(we.getAttribute("title")));
        // Assumes the i-th link belongs to the i-th item.
        return tabBarItem.withIndex(index).getAttribute("id");
    }

    @Override
    public boolean isTabDirty(String title)
    {
        return getDirtyTabs().contains(title);
    }

    @Override
    public void closeTab(String title)
    {
        tabClose.withText(title).click(String.format("close tab [%s]", title));
    }

    @Override
    public int getNumberOfTabs()
    {
        return tabBarItem.getQuantity();
    }
}
