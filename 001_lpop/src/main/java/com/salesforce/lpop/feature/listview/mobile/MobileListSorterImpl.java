package com.salesforce.lpop.feature.listview.mobile;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.util.List;

import org.hamcrest.Matchers;

@Locator("list.sorter")
public class MobileListSorterImpl extends LightningPageObjectImpl implements MobileListSorter {
    @Locator("list.sorter.header.bar")
    private PageElement headerBar;

    @Internal(value = {
        @Locator("list.sorter.header.bar"),
        @Locator("list.sorter.header.bar.button")
    })
    private PageElement headerButton;

    @Internal(value = {
        @Locator("list.sorter.header.bar"),
        @Locator("list.sorter.header.bar.title")
    })
    private PageElement headerTitle;

    @Internal(value = {
        @Locator("list.sorter.menu.item"),
        @Locator("html.link")
    })
    private PageElement menuOption;

    @Internal(value = {
        @Locator("list.sorter.menu.item"),
        @Locator("list.sorter.selected.item.link")
    })
    private PageElement selectedOption;

    /**
     * Looked up inside the selected item's link, so the indicator is found only on the option that
     * is currently selected.
     */
    @Internal(value = {
        @Locator("list.sorter.menu.item"),
        @Locator("list.sorter.selected.item.link"),
        @Locator("list.sorter.indicator.box")
    })
    private PageElement indicator;

    /**
     * Clicks the header button with the given text and waits for the header bar
     * to disappear.
     *
     * @param buttonText a {@link String}
     */
    @Override
    public void clickHeaderButton(String buttonText) {
        // Exact text equality through Matchers.is, so case or stray spaces in buttonText stop the
        // match.
        headerButton
                .withCondition(ExpectationsElement.getText(Matchers.is(buttonText)))
                .click(String.format("Click header button with text [%s]", buttonText));

        // Returns only after the header bar has left the page, so callers can treat the sorter as
        // closed.
        headerBar.wait(ExpectationsElement.presence(false));
    }

    /**
     * Returns true if the indicator box with text e.g. '3 / 9' is visible.
     *
     * @return a boolean
     */
    @Override
    public boolean isRowIndicatorVisible() {
        return indicator.is(ExpectationsElement.displayed(true));
    }

    /**
     * Get the text from the indicator box e.g. "3 / 9".
     *
     * @return a {@link String}
     */
    @Override
    public String getRowIndicatorText() {
        return indicator.getText();
    }

    /**
     * Gets the titles of the menu options, the values selectMenuOption matches on.
     *
     * @return a list of {@link String}
     */
    @Override
    public List<String> getMenuOptions() {
        return menuOption.map(ExpectationsElement.getAttribute("title"));
    }

    /**
     * Selects a specified menu option by its title.
     *
     * @param menuOptionTitle a {@link String}
     */
    @Override
    public void selectMenuOption(String menuOptionTitle) {
        // Matched on the title attribute rather than the visible text, with exact equality.
        menuOption
                .withCondition(ExpectationsElement.getAttribute("title", Matchers.equalTo(menuOptionTitle)))
                .click(String.format("Clicking on menu option with title [%s]", menuOptionTitle));
    }

    /**
     * Gets the text on the header of the sorter page.
     *
     * @return a {@link String}
     */
    @Override
    public String getTitle() {
        return this.headerTitle.getText();
    }

    /**
     * Gets the title of the option which is currently selected.
     *
     * @return a {@link String}
     */
    @Override
    public String getSelectedOption() {
        // Reads the title attribute, the same value selectMenuOption matches on, so its result can
        // be passed back to it.
        return this.selectedOption.getAttribute("title");
    }
}
