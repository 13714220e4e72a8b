/*
 * Checks the component page objects against the stub org components page. Each test loads
 * components through one Application, reads their labels, variants and state, acts on them, and
 * checks the change through the same object or the raw driver. One test moves into the add
 * products modal to fill a data table. The last test repeats several reads on a second page
 * reached with goDirectlyTo.
 */
package com.salesforce.lpop.feature.component;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeader.HeaderButton;
import com.salesforce.lpop.feature.component.button.LightningButton;
import com.salesforce.lpop.feature.component.button.LightningButtonGroup;
import com.salesforce.lpop.feature.component.button.LightningButtonIcon;
import com.salesforce.lpop.feature.component.button.LightningButtonMenu;
import com.salesforce.lpop.feature.component.button.LightningMenuItem;
import com.salesforce.lpop.feature.component.datatable.DataTable;
import com.salesforce.lpop.feature.component.tabs.LightningTabSet;
import com.salesforce.lpop.feature.component.tabs.TabBar;
import com.salesforce.lpop.feature.pipeline.AddProducts;
import com.salesforce.lpop.framework.context.Application;
import com.salesforce.lpop.framework.markers.ApplicationType;

import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;

public class ComponentsTest extends StubOrgTestBase {

    /**
     * Set by openComponents before each test; every component is loaded through it.
     */
    private Application app;

    /**
     * Each test starts on lightning/n/components in the Sales app; no login step runs first.
     */
    @Before
    public void openComponents() {
        app = start(ApplicationType.SALES_LEX, "lightning/n/components").getApp();
    }

    /**
     * Reads attributes of the icon, button, button group and button icon, then checks that clicks
     * change labels or the title.
     */
    @Test
    public void buttonsAndIcons() {
        LightningIcon icon = app.load(LightningIcon.class);
        assertEquals("standard:account", icon.getIconName());
        assertEquals(LightningIcon.Size.LRG, icon.getSize());
        assertEquals(LightningIcon.Variant.WARNING, icon.getVariant());
        assertEquals(LightningIcon.Position.LEFT, icon.getPosition());
        assertEquals("Account", icon.getAlternativeText());

        LightningButton save = app.load(LightningButton.class);
        assertEquals("Save", save.getLabel());
        assertEquals(LightningButton.Variant.BRAND, save.getVariant());
        assertEquals("utility:check", save.getIcon().getIconName());
        assertTrue(save.isEnabled(true));
        // The group has three items and three buttons. After clickButton(2), the label is read
        // from getItem(2), the same index that was clicked.
        LightningButtonGroup group = app.load(LightningButtonGroup.class);
        assertEquals(3, group.getItemsCount());
        assertEquals(3, group.getButtonsCount());
        assertTrue(group.getItem(1).isEnabled(false));
        group.clickButton(2);
        assertEquals("Deleted", group.getItem(2).getLabel());
        // The Save label is read again after the click, and it now reads Saved.
        save.click();
        assertEquals("Saved", save.getLabel());

        LightningButtonIcon settings = app.load(LightningButtonIcon.class);
        assertEquals(LightningButtonIcon.Variant.BORDER_FILLED, settings.getVariant());
        assertEquals(LightningIcon.Size.SM, settings.getSize());
        assertEquals("Settings", settings.getAlternativeText());
        assertEquals("utility:settings", settings.getIconName());
        // The icon classes come back as one space-separated string and are compared whole.
        assertEquals("slds-button__icon slds-button__icon_large", settings.getIconClasses());
        assertFalse(settings.isDisabled());
        settings.click();
        // The root is cast to PageElement to read a raw attribute; the title reads Clicked after
        // the click.
        assertEquals("Clicked", ((com.salesforce.lpop.webutils.api.element.PageElement) settings.getRoot()).getAttribute("title"));
    }

    /**
     * Checks the button menu closed and then open, its sub headers, and its items by label and by
     * index. It ends by checking that clicking an item closes the menu.
     */
    @Test
    public void buttonMenu() {
        LightningButtonMenu menu = app.load(LightningButtonMenu.class);
        assertTrue(menu.isPresent());
        assertTrue(menu.getLabel().startsWith("Actions"));
        assertEquals("Show menu", menu.getAlternativeText());
        assertEquals("utility:down", menu.getIconName());
        assertTrue(menu.isDraft());
        assertEquals("*", menu.getDraftAlternativeText());
        // isMenuOpen(true) is false before expandMenu, true after it, and false again once an item
        // is clicked.
        assertFalse(menu.isMenuOpen(true));
        menu.expandMenu();
        assertTrue(menu.isMenuOpen(true));
        assertTrue(menu.hasSeparator());
        assertEquals("Record", menu.getSubHeader(0));
        // Index 3 has no sub header, and it reads as the empty string rather than null.
        assertEquals("", menu.getSubHeader(3));
        // Five items in all: Delete is disabled, and item 4 is checked and drafted with its own
        // alternative text, while Edit is not drafted.
        assertEquals(5, menu.getNumOfMenuItems());
        assertTrue(menu.getMenuItem("Delete").isDisabled());
        LightningMenuItem pinned = menu.getMenuItem(4);
        assertTrue(pinned.isChecked());
        assertTrue(pinned.isDraft());
        assertEquals("Unsaved change", pinned.getDraftAlternativeText());
        assertFalse(menu.getMenuItem("Edit").isDraft());
        menu.collapseMenu();
        // expandMenu returns the menu, so the item is clicked directly on the reopened menu.
        menu.expandMenu().getMenuItem(1).click();
        assertFalse(menu.isMenuOpen(true));
    }

    /**
     * Selects by value and reads back the label, then selects by label and reads back the value,
     * so both lookups are tested on the same options. The grouped box is driven by label only.
     */
    @Test
    public void comboboxes() {
        ComboBox status = app.load(ComboBox.class);
        assertEquals("Status", status.getLabel());
        assertTrue(status.isEnabled());
        assertThat(status.getAvailableOptions(), contains("New", "Working", "Closed"));
        status.selectOptionWithValue("Working");
        assertEquals("Working", status.getSelectedOptionLabel());
        status.selectOptionWithLabel("Closed");
        assertEquals("Closed", status.getSelectedOptionValue());
        ComboBoxGrouped owner = app.load(ComboBoxGrouped.class);
        assertEquals("Owner", owner.getLabel());
        owner.selectOptionWithLabel("My Team");
        assertEquals("My Team", owner.getSelectedOptionLabel());
        assertThat(owner.getAvailableOptions(), contains("Me", "My Team"));
    }

    /**
     * Green starts as the only selected box. After red is selected and green cleared, selectAll
     * gives red, green and blue in that order, and deSelectAll leaves none.
     */
    @Test
    public void checkboxAndRadioGroups() {
        CheckboxGroup colors = app.load(CheckboxGroup.class);
        assertTrue(colors.isEnabled());
        assertThat(colors.getSelectedCheckboxes(), contains("green"));
        colors.selectWithValue("red");
        colors.deSelectWithValue("green");
        assertTrue(colors.isSelected("red"));
        assertFalse(colors.isSelected("green"));
        colors.selectAll();
        assertThat(colors.getSelectedCheckboxes(), contains("red", "green", "blue"));
        colors.deSelectAll();
        assertThat(colors.getSelectedCheckboxes(), empty());

        // No radio starts selected, which reads as null; after selection the group holds large.
        RadioGroup size = app.load(RadioGroup.class);
        assertNull(size.getSelectedRadioValue());
        assertTrue(size.isEnabled());
        size.selectRadioWithValue("large");
        assertEquals("large", size.getSelectedRadioValue());
    }

    @Test
    public void tabsAndMenuList() {
        TabBar tabs = app.load(TabBar.class);
        // The tab bar has three tabs: Overview is pinned, and Notes is unpinned and dirty. Ids are
        // read by label, tabs are clicked by label or by index, and then Files is closed.
        assertEquals(3, tabs.getNumberOfTabs());
        assertThat(tabs.getTabs(), contains("Overview", "Notes", "Files"));
        assertThat(tabs.getPinnedTabs(), contains("Overview"));
        assertThat(tabs.getUnpinnedTabs(), contains("Notes", "Files"));
        assertThat(tabs.getDirtyTabs(), contains("Notes"));
        assertTrue(tabs.isTabDirty("Notes"));
        assertEquals("tab-files", tabs.getTabId("Files"));
        tabs.clickTab("Notes");
        assertEquals("Notes", tabs.getActiveTabName());
        assertTrue(tabs.isActiveTabFocused());
        tabs.clickTab(0);
        tabs.closeTab("Files");

        // The tab set is loaded on its own and has two tabs. Its active index starts at 0, and
        // Notes sits at index 1.
        LightningTabSet set = app.load(LightningTabSet.class);
        assertEquals(2, set.getNumberOfTabs());
        assertEquals(0, set.getActiveTabIndex());
        assertEquals("Overview content", set.getTabText());
        set.clickTab("Notes");
        assertEquals("Notes", set.getActiveTabName());
        assertEquals(1, set.getTabIndexByLabel("Notes"));
        set.clickTab(0);
        // Clicking index 0 goes back to the first tab, so the active label is Overview again.
        assertEquals("Overview", set.getLabel(set.getActiveTabIndex()));

        // Global create is clicked first so that the MenuList is present when it is loaded from
        // the app.
        app.header().clickHeaderButton(MenuList.class, HeaderButton.GlobalCreate);
        MenuList menu = app.load(MenuList.class);
        assertEquals(3, menu.getItemsQuantity());
        assertThat(menu.getItems(), contains("New Event", "New Task", "New Contact"));
        // Clicks by the text Task with false, by the full label New Event with true, and then by
        // index 2.
        menu.clickItem("Task", false);
        menu.clickItem("New Event", true);
        menu.clickItem(2);
    }

    /**
     * Reads the spinner, progress bar and tile, then follows the tile link to an account record.
     * After that it opens the add products modal, goes to its next step and fills a data table.
     */
    @Test
    public void smallWidgetsAndDataTable() {
        Spinner spinner = app.load(Spinner.class);
        assertEquals("small", spinner.getSize());
        assertEquals("Loading", spinner.getAlternativeText());
        assertTrue(spinner.isInverse());
        ProgressBar progress = app.load(ProgressBar.class);
        assertEquals(40, progress.getValue());
        assertEquals(ProgressBar.Size.MEDIUM, progress.getSize());
        assertFalse(progress.isCircular());
        Tile tile = app.load(Tile.class);
        assertEquals("Acme", tile.getTitle());
        // Following the tile link moves the URL to the record view of 001A.
        tile.clickLink();
        assertTrue(driver.getCurrentUrl().endsWith("/lightning/r/Account/001A/view"));

        // goDirectlyTo opens the add products path and returns the modal typed as
        // DesktopPanelModal.
        com.salesforce.lpop.feature.global.panel.DesktopPanelModal modal =
            app.goDirectlyTo("lightning/o/Product/add", com.salesforce.lpop.feature.global.panel.DesktopPanelModal.class);
        // The body is requested as AddProducts through getPanelBody, and a product is picked after
        // a search for GenWatt.
        modal.getPanelBody(AddProducts.class).selectProductAfterSearch("GenWatt");
        // Next is pressed through the footer actions before the data table is loaded.
        modal.getActions().clickButton("Next");
        // setColumns returns the table, so it chains from load; the column count is set to 4
        // before enterText and clickCheckbox use row and column indexes.
        DataTable table = app.load(DataTable.class).setColumns(4);
        // Types 99.00 into row 0, column 2 and ticks row 0. Both are then checked on raw inputs
        // found by CSS selector.
        table.enterText(0, 2, "99.00");
        table.clickCheckbox(0);
        assertTrue(driver.findElement(By.cssSelector(".row-select input")).isSelected());
        assertEquals("99.00", driver.findElement(By.cssSelector(".cell-input input")).getAttribute("value"));
    }

    /**
     * Repeats the icon, button, tab set and tile checks on the componentsLwc page, where the
     * values differ: icon variant ERROR on the right, button variant SUCCESS, and a tile for Edge
     * Communications.
     */
    @Test
    public void lightningKinds() {
        // goDirectlyTo is given LightningIcon as its target, and the icon is then loaded again for
        // the checks.
        app.goDirectlyTo("lightning/n/componentsLwc", LightningIcon.class);
        LightningIcon icon = app.load(LightningIcon.class);
        assertEquals("utility:warning", icon.getIconName());
        assertEquals("Warning", icon.getAlternativeText());
        assertEquals(LightningIcon.Variant.ERROR, icon.getVariant());
        assertEquals(LightningIcon.Position.RIGHT, icon.getPosition());
        LightningButton go = app.load(LightningButton.class);
        assertEquals(LightningButton.Variant.SUCCESS, go.getVariant());
        go.click();
        assertEquals("Gone", go.getLabel());
        LightningTabSet set = app.load(LightningTabSet.class);
        set.clickTab("Second");
        assertEquals("Second content", set.getTabText());
        Tile tile = app.load(Tile.class);
        assertEquals("Edge Communications", tile.getTitle());
        tile.clickLink();
        assertTrue(driver.getCurrentUrl().endsWith("/lightning/r/Account/001C/view"));
    }
}
