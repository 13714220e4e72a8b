/*
 * Exercises object homes and list views in the sales app: reaching an object home, opening New
 * forms, overflow actions, picking and searching list views, the grid and breadcrumb, and a mobile
 * sorter. Each test starts logged in. Row counts come from the rows helper, which loads the grid
 * again on every call, so a count always reflects the latest picker or search change. Results are
 * checked through the URL, grid row counts or highlights-panel text.
 */
package com.salesforce.lpop.feature.listview;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.endsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.component.lists.BreadCrumb;
import com.salesforce.lpop.feature.component.recordfields.aura.FieldType;
import com.salesforce.lpop.feature.listview.grid.ListViewManagerGrid;
import com.salesforce.lpop.feature.listview.mobile.MobileListSorter;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.feature.records.form.RecordTypePickerImpl;
import com.salesforce.lpop.framework.context.BrowserUserAgent;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.integration.LightningPageObjects;
import com.salesforce.lpop.webutils.api.element.PageElement;

import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;

public class ListViewTest extends StubOrgTestBase {

    private LightningPageObjects lpop;

    @Before
    public void login() {
        lpop = start(ApplicationType.SALES_LEX, "");
        lpop.getUtilities().login("user", "password");
    }

    /**
     * Loading the grid on each call avoids reading rows from a grid object taken before the list
     * changed.
     */
    private int rows() {
        return lpop.getApp().load(ListViewManagerGrid.class).getNumRows();
    }

    @Test
    public void navigateThroughNavBarOrLauncher() {
        lpop.getUtilities().navigateToObjectHome("Accounts");
        // navigateToObjectHome takes the plural tab label; the URL shows it lands on the singular
        // object's home route.
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Account/home"));
        // Not in the navigation bar: found through the app launcher's items.
        lpop.getUtilities().navigateToObjectHome("Opportunities");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Opportunity/home"));
    }

    @Test
    public void openRecordFormWithAndWithoutTypePicker() {
        ObjectHomePlace accounts = lpop.getUtilities().navigateToObjectHome("Accounts");
        // Accounts has no record type picker, so getPresentTypePicker returns null and New opens
        // the form at once.
        assertNull(RecordTypePickerImpl.getPresentTypePicker(lpop.getFactory()));
        lpop.getUtilities().openRecordForm(accounts, "New").clickButton("Cancel");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Account/home"));

        // Opportunities do show a picker (see RecordPagesTest), yet openRecordForm still returns a
        // form ready to fill and save.
        ObjectHomePlace opportunities = lpop.getUtilities().navigateToObjectHome("Opportunities");
        RecordForm form = lpop.getUtilities().openRecordForm(opportunities, "New");
        form.getField(FieldType.Name, "Opportunity Name").setValue("Big Deal");
        form.save();
        assertEquals("Big Deal", lpop.getApp().load(com.salesforce.lpop.feature.records.home.RecordHomePlace.class)
            .getHighlightsPanel().getPrimaryField());
    }

    @Test
    public void hiddenActionThroughTheOverflowMenu() {
        ObjectHomePlace home = lpop.getUtilities().navigateToObjectHome("Accounts");
        // The hidden action still counts as present, so hasAction looks beyond the visible
        // buttons.
        assertTrue(home.getActions().hasAction("Change Owner"));
        home.getActions().clickAction("Printable View");
        // After an overflow action is clicked, no overflow menu element is left on the page.
        assertTrue(driver.findElements(By.cssSelector(".force-actions-overflow")).isEmpty());
    }

    @Test
    public void pickAndSearchListViews() {
        ListViewManager list = lpop.getUtilities().navigateToObjectHome("Accounts").getListViewManager();
        list.getListViewPicker().open().selectItem("My Accounts");
        // Trace of row counts: "My Accounts" gives 2, the picker item at index 1 gives 3,
        // searching "Acme" narrows this to 1, and clearing the search brings it back to 3.
        assertEquals(2, rows());
        list.getListViewPicker().open().selectItem(1);
        assertEquals(3, rows());
        list.getListViewSearchBar().focusSearch().setSearchString("Acme").executeSearch();
        assertEquals(1, rows());
        // Clearing alone is not checked; executeSearch runs before the count is read.
        list.getListViewSearchBar().clearSearch().executeSearch();
        assertEquals(3, rows());
    }

    @Test
    public void gridBreadcrumbAndFirstRecord() {
        ListViewManager list = lpop.getUtilities().navigateToObjectHome("Contacts").getListViewManager();
        // The header cell is cast to PageElement to read its text.
        assertEquals("Phone", ((PageElement) lpop.getApp().load(ListViewManagerGrid.class).getColumnHeaderCell("Phone")).getText());
        // Breadcrumb link 1 opens the list view picker panel, which must then be displayed.
        lpop.getApp().load(BreadCrumb.class).clickLink(1);
        assertTrue(driver.findElement(By.cssSelector(".list-view-picker-panel")).isDisplayed());
        // clickFirstRecord returns the record page, whose primary field names the first contact.
        assertEquals("Jack Rogers", list.clickFirstRecord().getHighlightsPanel().getPrimaryField());
    }

    @Test
    public void mobileListSorter() {
        // The user agent switches to iOS before the sort page is opened by URL, so the mobile
        // layout is the one loaded.
        lpop.setBrowserType(BrowserUserAgent.IOS);
        driver.get(com.salesforce.lpop.stuborg.StubOrg.url() + "lightning/o/Account/sort");
        MobileListSorter sorter = lpop.getApp().load(MobileListSorter.class);
        assertEquals("Sort By", sorter.getTitle());
        assertThat(sorter.getMenuOptions(), contains("Name", "Phone", "Owner"));
        sorter.selectMenuOption("Phone");
        assertEquals("Phone", sorter.getSelectedOption());
        assertTrue(sorter.isRowIndicatorVisible());
        // Phone is the second of the three options, so the indicator reads "2 / 3".
        assertEquals("2 / 3", sorter.getRowIndicatorText());
        // Apply closes the flow; nothing is checked after it.
        sorter.clickHeaderButton("Apply");
    }
}
