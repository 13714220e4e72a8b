/*
 * Tests record pages from creation to viewing. Creation tests start from an object home's New
 * action and load the picker, form or edit actions that appear. Viewing tests reach an account's
 * record page through acme() and work through its highlights, actions, detail panel and related
 * lists. The last test drives a form from an XML description and a custom page's form. Each test
 * starts logged in, and outcomes are read from the URL or panel text.
 */
package com.salesforce.lpop.feature.records;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.appexperience.DesktopAction;
import com.salesforce.lpop.feature.component.PageError;
import com.salesforce.lpop.feature.component.recordfields.aura.FieldType;
import com.salesforce.lpop.feature.component.recordfields.aura.ReadOnlyField;
import com.salesforce.lpop.feature.listview.grid.ListViewManagerGrid;
import com.salesforce.lpop.feature.records.form.InlineEdit;
import com.salesforce.lpop.feature.records.form.RecordEditActions;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.feature.records.form.RecordTypePicker;
import com.salesforce.lpop.feature.records.home.DetailPanel;
import com.salesforce.lpop.feature.records.home.HighlightsPanel;
import com.salesforce.lpop.feature.records.home.RecordHomePlace;
import com.salesforce.lpop.feature.records.related.RelatedListCard;
import com.salesforce.lpop.feature.records.related.RelatedListContainer;
import com.salesforce.lpop.feature.records.related.RelatedListPlace;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.integration.LightningPageObjects;
import com.salesforce.lpop.playground.pageobjects.PartnerFundCustomPage;
import com.salesforce.lpop.playground.pageobjects.PartnerFundRecordForm;
import com.salesforce.lpop.playground.pageobjects.XmlLoader;

import org.hamcrest.Matchers;
import org.junit.Before;
import org.junit.Test;

public class RecordPagesTest extends StubOrgTestBase {

    private LightningPageObjects lpop;

    @Before
    public void login() {
        lpop = start(ApplicationType.SALES_LEX, "");
        lpop.getUtilities().login("user", "password");
    }

    /**
     * Opens the first row of the Accounts list; the tests expect this record's primary field to be
     * "Acme".
     */
    private RecordHomePlace acme() {
        return lpop.getUtilities().navigateToObjectHome("Accounts").getListViewManager().clickFirstRecord();
    }

    @Test
    public void recordTypePicker() {
        lpop.getUtilities().navigateToObjectHome("Opportunities").getActions().clickAction("New");
        RecordTypePicker picker = lpop.getApp().load(RecordTypePicker.class);
        assertEquals("Select a record type", picker.getRecordTypeSelectMessage());
        assertThat(picker.getRecordTypesList(), contains("New Business", "Existing Business"));
        assertEquals(2, picker.getRecordTypeCount());
        // The picker offers two types, and the first is selected by default.
        assertTrue(picker.isRecordTypeSelected("New Business"));
        // Index 1 is the second type. isRecordTypeSelected matches partial names, so "Existing"
        // matches and "New" no longer does.
        picker.selectRecordType(1);
        assertTrue(picker.isRecordTypeSelected("Existing"));
        assertFalse(picker.isRecordTypeSelected("New"));
        picker.selectRecordType("New");
        assertTrue(picker.isRecordTypeSelected("New Business"));
        // Cancel returns to the Opportunity home. New is then clicked through DesktopAction with
        // the picker class, and confirm leads on to the form.
        picker.cancel();
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Opportunity/home"));
        lpop.getApp().load(DesktopAction.class).clickAction("New", RecordTypePicker.class).confirm();
        lpop.getApp().load(RecordForm.class);
    }

    @Test
    public void editActionsAndErrorPanel() {
        lpop.getUtilities().navigateToObjectHome("Accounts").getActions().clickAction("New");
        RecordEditActions actions = lpop.getApp().load(RecordEditActions.class);
        assertFalse(actions.isErrorPanelOpen());
        // Saving the empty form opens the error panel. The panel lists the generic message and the
        // label of the field that is missing.
        actions.save();
        assertTrue(actions.isErrorPanelOpen());
        PageError errors = actions.openErrorPanel();
        assertThat(errors.getGenericErrorMessages(), contains("Review the errors on this page."));
        assertThat(errors.getErrorsList(), contains("Account Name"));
        // Button 0 of the edit action bar returns to the Accounts home.
        actions.clickButton(0);
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Account/home"));
    }

    @Test
    public void highlightsAndActions() {
        RecordHomePlace record = acme();
        HighlightsPanel highlights = record.getHighlightsPanel();
        assertTrue(highlights.isPrimaryFieldVisible());
        assertTrue(highlights.isSecondaryFieldVisible());
        assertEquals(4, highlights.getSecondaryFieldCount());
        // getPrimaryField can take a matcher that the text must meet.
        assertEquals("Acme", highlights.getPrimaryField(Matchers.startsWith("Ac")));
        assertEquals("Admin User", highlights.getSecondaryField("Account Owner"));
        assertEquals("Details", record.getMainTabSet().getActiveTabName());

        DesktopAction actions = record.getActions();
        assertTrue(actions.hasQuickAction("Edit"));
        // Edit is a quick action but Change Owner is not, though the overflow still reaches it
        // through clickHiddenAction. The highlights action bar counts four actions.
        assertFalse(actions.hasQuickAction("Change Owner"));
        assertEquals(4, highlights.getActions().getActionsCount());
        actions.close();
        // Even after close(), hasAction still finds Printable View, while Merge is not offered at
        // all.
        assertTrue(actions.hasAction("Printable View"));
        actions.clickHiddenAction("Change Owner");
        assertFalse(actions.hasAction("Merge"));
        actions.clickQuickAction("Edit");
        lpop.getApp().load(InlineEdit.class).cancel();
    }

    @Test
    public void detailsAndInlineEdit() {
        DetailPanel details = acme().getTabBody(DetailPanel.class);
        assertEquals("(212) 555-5555", details.getRecordView().getFieldValue("Phone"));
        assertEquals("Type", details.getRecordView().getField("Type", ReadOnlyField.class).getLabel());
        // Inline edit can be opened by position or by field label.
        details.getInlineEdit(0).cancel();
        InlineEdit edit = details.getInlineEdit("Phone");
        assertFalse(edit.isErrorPanelOpen());
        RecordForm form = edit.getRecordForm();
        form.getField(FieldType.Text, "Phone").setValue("(212) 555-0000");
        form.save();
        // DetailPanel is loaded again after saving rather than reused, and it must show the new
        // phone number.
        assertEquals("(212) 555-0000", lpop.getApp().load(DetailPanel.class).getRecordView().getFieldValue("Phone"));
        // Saving the Type inline edit without changes ends the test; nothing is checked after it.
        lpop.getApp().load(DetailPanel.class).getInlineEdit("Type").save();
    }

    @Test
    public void relatedLists() {
        RelatedListContainer related = acme().getRelatedListContainer();
        // Cards are looked up by object name, and the header carries the row count: one contact
        // gives "(1)".
        RelatedListCard contacts = related.getCard("Contact");
        assertEquals("Contacts (1)", contacts.getHeader());
        assertTrue(contacts.getActions().hasQuickAction("New"));
        RelatedListPlace contactList = contacts.clickRelatedList();
        // The related list place holds a grid with that one row, and its first record opens the
        // contact.
        assertEquals(1, lpop.getApp().load(ListViewManagerGrid.class).getNumRows());
        contactList.getListViewManager().clickFirstRecord();
        assertEquals("Jack Rogers", lpop.getApp().load(RecordHomePlace.class).getHighlightsPanel().getPrimaryField());
        // The record page is opened again because the contact click left it. getRelatedList(1)
        // picks by index and leads to the Opportunity related list.
        related = acme().getRelatedListContainer();
        related.getRelatedList(1).getListViewManager();
        assertThat(driver.getCurrentUrl(), endsWith("/related/Opportunity/view"));
    }

    @Test
    public void xmlFormAndCustomComponents() {
        lpop.getUtilities().navigateToObjectHome("Accounts").getActions().clickAction("New");
        RecordForm form = lpop.getApp().load(RecordForm.class);
        // The form's field description is read from a resource beside XmlLoader. xml() knows only
        // the fields listed there, so Mobile is absent.
        form.setXml(XmlLoader.class.getResourceAsStream("AccountsForm.xml"));
        assertTrue(form.xml().hasField("Billing Street"));
        assertFalse(form.xml().hasField("Mobile"));
        form.xml().getField("Billing Street").setValue("1 Main");
        assertEquals("1 Main", form.xml().getField("Billing Street").getValue());

        // The custom page is loaded first, and then its record form is filled and saved like the
        // standard one.
        lpop.getApp().load(PartnerFundCustomPage.class);
        PartnerFundRecordForm custom = lpop.getApp().load(PartnerFundRecordForm.class);
        custom.getField(FieldType.Name, "Account Name").setValue("Partner Fund");
        custom.save();
        assertThat(lpop.getApp().load(RecordHomePlace.class).getHighlightsPanel().getPrimaryField(), startsWith("Partner"));
    }
}
