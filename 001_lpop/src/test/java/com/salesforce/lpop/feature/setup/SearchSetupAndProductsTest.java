/*
 * Checks the header search and search page, setup pages and windows, logging in as another user,
 * the add-products modal and system message links in the sales app. Each test starts logged in.
 * Most outcomes are read from the driver's URL or a toast message. Tests that open windows or
 * frames switch the driver back before they finish.
 */
package com.salesforce.lpop.feature.setup;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.endsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.appexperience.Toast;
import com.salesforce.lpop.feature.global.panel.DesktopPanelModal;
import com.salesforce.lpop.feature.pipeline.AddProducts;
import com.salesforce.lpop.feature.pipeline.EditProducts;
import com.salesforce.lpop.feature.search.SearchInput;
import com.salesforce.lpop.feature.search.SearchResultGrid;
import com.salesforce.lpop.feature.trials.SystemMessage;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.integration.LightningPageObjects;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriverException;

public class SearchSetupAndProductsTest extends StubOrgTestBase {

    private LightningPageObjects lpop;

    @Before
    public void login() {
        lpop = start(ApplicationType.SALES_LEX, "");
        lpop.getUtilities().login("user", "password");
    }

    @Test
    public void globalSearchAndResultGrid() {
        // enterSearchText returns the input so suggestions can be checked and clicked; clicking
        // one opens the account's record page.
        SearchInput search = lpop.getApp().header().getSearch().enterSearchText("Acme");
        assertTrue(search.hasResult("Acme"));
        assertFalse(search.hasResult("Initech"));
        search.clickResult("Acme");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Account/001A/view"));
        // The search page opens directly with query "e". clickText takes a row index and a text:
        // row 1 holds a lead, and row 0 holds an account.
        lpop.getApp().goDirectlyTo("lightning/search?q=e", SearchResultGrid.class).clickText(1, "Lead");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Lead/00QA/view"));
        lpop.getApp().goDirectlyTo("lightning/search?q=e", SearchResultGrid.class).clickText(0, "Edge Communications");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Account/001C/view"));
    }

    @Test
    public void setupMenuNewTabAndFrame() {
        SetupNodePlace setup = lpop.getApp().goDirectlyTo(SetupNodePlace.class);
        // getSetupApp opens a second window, so the handle count becomes two and the current
        // handle differs from the first.
        setup.getHeader().expandSetupMenu().clickListItem(1);
        String first = driver.getWindowHandle();
        lpop.getApp().load(SetupNodePlace.class).getHeader().expandSetupMenu().getSetupApp();
        assertEquals(2, driver.getWindowHandles().size());
        assertTrue(!first.equals(driver.getWindowHandle()));
        // After close() the driver has no current window, so it must switch back to the first
        // window before going on.
        driver.close();
        driver.switchTo().window(first);
        setup.getAlohaSetup().clickHeaderButton("Edit");
        assertEquals("Editing", driver.findElement(By.cssSelector("input[title=Edit]")).getAttribute("value"));
        // Returns the driver to the top-level document after the setup page's frame content is
        // read.
        driver.switchTo().defaultContent();
    }

    @Test
    public void loginAsAnotherUserThroughSetup() {
        lpop.getUtilities().loginViaSetup("Sam Sales");
        // The driver is switched to the top-level document before the toast is read.
        driver.switchTo().defaultContent();
        assertEquals("Logged in as Sam Sales", lpop.getApp().load(Toast.class).getMessage());
        try {
            lpop.getUtilities().loginViaSetup("Nobody Here");
            // Thrown only if no exception came; an unknown user must raise
            // IllegalArgumentException naming that user.
            throw new AssertionError("a user with no search result was accepted");
        } catch (IllegalArgumentException expected) {
            assertThat(expected.getMessage(), containsString("Nobody Here"));
        }
    }

    @Test
    public void addAndEditProducts() {
        DesktopPanelModal modal = lpop.getApp().goDirectlyTo("lightning/o/Product/add", DesktopPanelModal.class);
        // Both products are picked through the search, and next moves on to the edit step.
        EditProducts edit = modal.getPanelBody(AddProducts.class).selectProductAfterSearch("GenWatt")
            .selectProductAfterSearch("Installation").next();
        // setFieldValue takes row, column and value: quantities 3 and 2 in column 1, and a price
        // in row 0, column 2.
        edit.setFieldValue(0, 1, "3");
        edit.setFieldValue(1, 1, "2");
        edit.setFieldValue(0, 2, "150.00");
        List<String> cells = new ArrayList<>();
        driver.findElements(By.cssSelector(".edit-products .cell-value")).forEach(c -> cells.add(c.getText()));
        // Each row yields four cell-value cells, so row 0 is at indices 0 to 3 and row 1 starts at
        // index 4. Its name and quantity are at 4 and 5.
        assertThat(cells.subList(0, 2), contains("GenWatt Diesel 10kW", "3"));
        assertThat(cells.subList(4, 6), contains("Installation: Industrial", "2"));
        edit.save();
        assertEquals("Products were added.", lpop.getApp().load(Toast.class).getMessage());
    }

    @Test
    public void systemMessageLink() {
        try {
            // A message item that is missing throws WebDriverException, and the page stays on the
            // home URL.
            lpop.getApp().load(SystemMessage.class).getSystemMessageItem("Renew License");
            throw new AssertionError("a system message item that isn't there was clicked");
        } catch (WebDriverException expected) {
            assertThat(driver.getCurrentUrl(), endsWith("/lightning/page/home"));
        }
        // Clicking an item that exists follows its link, here to the setup home.
        lpop.getApp().load(SystemMessage.class).getSystemMessageItem("Subscribe");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/setup/SetupOneHome/home"));
    }
}
