/*
 * Exercises record pages in the desktop app on the stub org: list views on object homes, record
 * home tabs, the detail view and inline edit, related lists and lookups, creation through the
 * record-type picker, each kind of form field, forms described in XML, and standalone components.
 * Each test starts signed in and waits for Sales. accounts() is the shared path to the Accounts
 * list. readBack writes a value through a field and checks that reading it gives the same text.
 * Most checks compare page-object readings with stub org data, and some read the DOM directly
 * through the driver.
 */
package com.salesforce.lpop.feature.records;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.component.Combobox;
import com.salesforce.lpop.feature.component.DataTable;
import com.salesforce.lpop.feature.component.MenuList;
import com.salesforce.lpop.feature.component.fields.Calendar;
import com.salesforce.lpop.feature.component.fields.Input;
import com.salesforce.lpop.feature.component.fields.Input.InputType;
import com.salesforce.lpop.feature.component.fields.Lookup;
import com.salesforce.lpop.feature.component.fields.PickList;
import com.salesforce.lpop.feature.component.fields.ReadOnlyField;
import com.salesforce.lpop.feature.component.fields.TextArea;
import com.salesforce.lpop.feature.component.tabs.TabBar;
import com.salesforce.lpop.feature.component.tabs.TabSet;
import com.salesforce.lpop.feature.desktop.DesktopPanelModal;
import com.salesforce.lpop.feature.global.header.GlobalHeaderImpl.HeaderButton;
import com.salesforce.lpop.feature.listview.ListViewManager;
import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.context.ApplicationType;
import com.salesforce.webutils.pageobject.Field;

import org.hamcrest.Matchers;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;

public class RecordsTest extends StubOrgTestBase {

    private Application app;

    @Before
    public void login() {
        app = start(ApplicationType.LEX);
        app.header().waitApp("Sales");
    }

    /**
     * Navigates on each call, because an older ListViewManager refers to a page the test has since
     * left.
     */
    private ListViewManager accounts() {
        app.navigate("o/Account/home");
        return app.load(ObjectHomePlace.class).getListViewManager();
    }

    @Test
    public void objectHomeAndListViews() {
        ListViewManager list = accounts();
        // The picker is opened, then its item 2 is chosen, and the object home page is expected to
        // load.
        list.getListViewPicker().open().selectItem(2, ObjectHomePlace.class);
        assertEquals("2 items", list.getListViewStatusInfo().getItemCount());
        assertEquals("Sorted by Name", list.getListViewStatusInfo().getSortedBy());
        // The grid's row count matches the status text of 2 items.
        assertEquals(2, list.getListViewManagerGrid().getNumRows());
        assertEquals("Phone", list.getListViewManagerGrid().getColumnHeaderCell("Phone").getText());
        // Breadcrumb link 1 opens the list view picker panel, checked straight through the DOM.
        list.getBreadCrumb().clickLink(1);
        assertTrue(driver.findElement(By.cssSelector(".list-view-picker-panel")).isDisplayed());
        list.getActions().click("Printable View");
        // clickRecord returns the record home (as the next test uses it), and the URL names Acme's
        // id.
        list.clickRecord("Acme");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Account/001A/view"));
        // A fresh accounts() call is needed because the record click left the list.
        accounts().getRecordHome("Global Media");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Account/001B/view"));
        assertNotNull(accounts().getSearchResultGrid());
    }

    @Test
    public void recordHomeTabsDetailsAndInlineEdit() {
        RecordHomePlace record = accounts().clickRecord("Acme");
        // Both waits take predicates; the secondary field at index 1 is the phone, matched by its
        // area code.
        record.getHighlightsPanel().waitForPrimaryField(name -> name.equals("Acme"));
        record.getHighlightsPanel().waitForSecondaryField(1, phone -> phone.startsWith("(212)"));
        TabBar tabs = record.getMainTabSet().getTabBar();
        assertEquals(2, tabs.getNumberOfTabs());
        assertThat(tabs.getTabs(), contains("Details", "Related"));
        // Details is active first; after clicking Related it is active but does not hold focus.
        assertEquals("Details", tabs.getActiveTab());
        tabs.clickTab("Related");
        assertEquals("Related", tabs.getActiveTab());
        assertFalse(tabs.isActiveTabFocused());
        // Clicking by index returns to Details; neither tab is pinned or dirty.
        tabs.clickTab(0);
        assertThat(tabs.getUnpinnedTabs(), contains("Details", "Related"));
        assertTrue(tabs.getPinnedTabs().isEmpty());
        assertTrue(tabs.getDirtyTabs().isEmpty());
        assertFalse(tabs.isTabDirty("Details"));
        record.getActions().open();
        // getActions and getActions(0) both reach the record's actions, one opening the menu and
        // the other closing it.
        record.getActions(0).close();

        DetailPanel details = record.getTabBody(DetailPanel.class);
        RecordView view = details.getRecordView();
        assertTrue(view.hasField("Phone"));
        // hasField tells a field on the record (Phone) from one absent here (Fax).
        assertFalse(view.hasField("Fax"));
        assertEquals("(212) 555-5555", view.getTextFieldValue("Phone"));
        assertEquals("Admin User", view.getOwnerLookupFieldValue("Account Owner"));
        assertEquals("Customer", view.getRecordTypeFieldValue("Type"));
        // The owner lookup is clickable and the plain phone text is not; only Type offers a change
        // record type button.
        assertTrue(view.isFieldClickable("Account Owner"));
        assertFalse(view.isFieldClickable("Phone"));
        assertTrue(view.isChangeRecordTypeButtonPresent("Type"));
        assertFalse(view.isChangeRecordTypeButtonPresent("Phone"));
        assertFalse(view.isSectionCollapsed("System Information"));
        // The toggle collapses the section that was open before it.
        view.toggleSectionCollapsedState("System Information");
        assertTrue(view.isSectionCollapsed("System Information"));
        // Each dialog opened here is closed with Cancel, so neither the owner nor the type
        // changes.
        view.clickChangeOwner("Account Owner").clickButton("Cancel");
        view.changeRecordType("Type").clickButton("Cancel");
        view.toggleInlineEdit("Phone");
        // Turning on inline edit for Phone puts focus on that field's pencil.
        assertTrue(view.hasFocusOnFieldsPencil("Phone"));
        InlineEdit edit = details.getInlineEdit("Phone");
        assertFalse(edit.isErrorPanelOpen());
        // The value is entered through the record form inside the inline edit, then saved.
        edit.getRecordForm().getField(Input.class, "Phone").setValue("(212) 555-0101");
        edit.save();
        // Read back through page objects loaded again after the save, giving the new number.
        assertEquals("(212) 555-0101", app.load(RecordHomePlace.class).getTabBody(DetailPanel.class).getRecordView().getTextFieldValue("Phone"));
        // The inline edit is found by index 0 this time and cancelled.
        app.load(DetailPanel.class).getInlineEdit(0).cancel();
        view.clickField("Account Owner");
        // The expected prefix joins the stub org URL directly with the setup path.
        assertThat(driver.getCurrentUrl(), startsWith(com.salesforce.lpop.stuborg.StubOrg.url() + "lightning/setup/ManageUsers"));
    }

    @Test
    public void relatedListsAndLookupNavigation() {
        app.navigate("o/Contact/home");
        RecordHomePlace contact = app.load(ObjectHomePlace.class).getListViewManager().clickRecord("Jack Rogers");
        // navigateThroughLookup follows the Account Name lookup to the Account record, as the URL
        // check confirms.
        contact.getTabBody(DetailPanel.class).getRecordView().navigateThroughLookup("Account Name", "Account");
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/r/Account/001A/view"));
        RecordHomePlace account = app.load(RecordHomePlace.class);
        account.getMainTabSet().getTabBar().clickTab("Related");
        RelatedListContainer related = account.getTabBody(RelatedListContainer.class);
        related.getCard(0).getActions().open();
        // The first related card leads to a related list with one row, on the Contact related URL.
        assertEquals(1, related.getCard(0).clickRelatedList().getListViewManager().getListViewManagerGrid().getNumRows());
        assertThat(driver.getCurrentUrl(), endsWith("/related/Contact/view"));
        app.navigate("r/Account/001A/view");
        // Both the tab and the related list are chosen by index 1, which leads to the Opportunity
        // related list.
        app.load(RecordHomePlace.class).getMainTabSet().getTabBar().clickTab(1);
        app.load(RecordHomePlace.class).getTabBody(RelatedListContainer.class).getRelatedList(1).getListViewManager();
        assertThat(driver.getCurrentUrl(), endsWith("/related/Opportunity/view"));
    }

    @Test
    public void createWithTypePickerAndEditActions() {
        app.navigate("o/Opportunity/home");
        // New opens the record-type picker, which the click returns when given its class.
        RecordTypePicker picker = app.load(ObjectHomePlace.class).getActions().click("New", RecordTypePicker.class);
        assertEquals("Select a record type", picker.getRecordTypeSelectMessage());
        assertThat(picker.getRecordTypesList(), contains("New Business", "Existing Business"));
        assertEquals(2, picker.getRecordTypeCount());
        // New Business is selected by default; checking with Existing only after index 1 is picked
        // shows a partial name is accepted.
        assertTrue(picker.isRecordTypeSelected("New Business"));
        picker.selectRecordType(1);
        assertTrue(picker.isRecordTypeSelected("Existing"));
        // Selecting by the partial name New brings back New Business before confirming.
        picker.selectRecordType("New");
        assertTrue(picker.isRecordTypeSelected("New Business"));
        picker.confirm();
        RecordForm form = app.load(DesktopPanelModal.class).getBody(RecordForm.class);
        assertEquals("Save", form.getSaveLabel());
        // The field is found by label and by the name input attributes, then filled with the
        // opportunity name.
        form.getField(Input.class, "Opportunity Name", InputType.name.asMap()).setValue("Big Deal");
        // Saving returns the new record home, whose primary field is awaited with the new name.
        form.save(RecordHomePlace.class).getHighlightsPanel().waitForPrimaryField(name -> name.equals("Big Deal"));

        app.navigate("o/Account/new");
        RecordEditActions actions = app.load(RecordEditActions.class);
        // Saving an empty account form opens the error panel, which lists Account Name.
        actions.save();
        assertTrue(actions.isErrorPanelOpen());
        assertThat(actions.openErrorPanel().getErrorsList(), contains("Account Name"));
        // Three ways of leaving a new account form follow: the form's Cancel, the edit actions'
        // Cancel, and a cancel after a failed save, which ends on the Account home.
        app.load(RecordForm.class).clickButton("Cancel", ObjectHomePlace.class);
        app.navigate("o/Account/new");
        app.load(RecordEditActions.class).click("Cancel");
        app.navigate("o/Account/new");
        app.load(RecordForm.class).save();
        app.load(RecordEditActions.class).cancel();
        assertThat(driver.getCurrentUrl(), endsWith("/lightning/o/Account/home"));
        app.navigate("o/Opportunity/new");
        // Cancelling the picker leaves without choosing a record type.
        app.load(RecordTypePicker.class).cancel();
    }

    @Test
    public void fieldsOfEveryKind() {
        app.navigate("o/Case/new");
        RecordForm form = app.load(RecordForm.class);
        // getField's result is cast to reach Input methods such as enterText.
        Input subject = (Input) form.getField(Input.class, "Subject");
        subject.enterText("Broken generator");
        assertEquals("Subject", subject.getLabel());
        // Each type's map finds one input, which gets its enum name plus -1: phone gets phone-1,
        // and zip gets zip-1.
        for (InputType type : new InputType[] {InputType.phone, InputType.email, InputType.number, InputType.url,
                InputType.city, InputType.country, InputType.currency, InputType.percent, InputType.state, InputType.zip, InputType.name}) {
            form.getField(Input.class, type.asMap()).setValue(type.name() + "-1");
        }
        // The name-type input is labelled Case Name; getFieldByLabel combines a label with the
        // phone attributes.
        assertEquals("Case Name", form.getField(Input.class, InputType.name.asMap()).getLabel());
        assertEquals("Contact Phone", form.getFieldByLabel(Input.class, "Contact Phone", InputType.phone.asMap()).getLabel());
        assertEquals("Admin User", form.getField(ReadOnlyField.class, "Case Owner").getValue());

        // The lookup is found by type alone, with no label.
        Lookup lookup = (Lookup) form.getField(Lookup.class);
        lookup.enterText("Ac");
        // Typing Ac and picking option 0 fills the Account Name lookup.
        lookup.setLookupOption(0);
        assertEquals("Account Name", lookup.getLabel());
        // The lookup is cleared, clicked and set by matching text, and its value then ends with
        // the full name.
        lookup.clearLookup().click().setLookupOption("Edge");
        assertThat((String) lookup.getValue(), endsWith("Edge Communications"));

        PickList status = (PickList) form.getField(PickList.class, "Status");
        // Options can be set by label or by index; index 0 gives New.
        status.setOption("Escalated");
        assertThat((String) status.getValue(), endsWith("Escalated"));
        status.setOption(0);
        assertThat((String) status.getValue(), endsWith("New"));

        // Calendar fields are found by position; index 0 is Due Date.
        Calendar due = (Calendar) form.getField(Calendar.class, 0);
        assertEquals("Due Date", due.getLabel());
        due.setTodayDate();
        // Today's date gives some non-empty value, while setValue reads back exactly the text
        // given.
        assertFalse(((String) due.getValue()).isEmpty());
        due.setValue("1/2/2027");
        assertEquals("1/2/2027", due.getValue());

        TextArea description = (TextArea) form.getField(TextArea.class, "Description");
        description.enterText("It stopped");
    }

    /**
     * The field's label is the assertion message, so a failure names the field whose value did not
     * read back.
     */
    private static void readBack(Field field, String value) {
        field.setValue(value);
        assertEquals(field.getLabel(), value, field.getValue());
    }

    @Test
    public void fieldsFoundByLabelReadBack() {
        app.navigate("o/Account/new");
        RecordForm account = app.load(RecordForm.class);
        readBack(account.getField(PickList.class, "Type"), "Partner");
        readBack(account.getField(Lookup.class, "Parent Account"), "Global Media");
        // The form is given the AddressForm XML before xml() looks up Street by name and type.
        account.setXml(RecordsTest.class, "AddressForm");
        readBack(account.xml().getField("Street", TextArea.class), "1 Main St");

        app.navigate("o/Contact/new");
        RecordForm contact = app.load(RecordForm.class);
        // The contact's mobile number is found by label together with the phone input attributes.
        readBack(contact.getField(Input.class, "Mobile", InputType.phone.asMap()), "555-0100");
        readBack(contact.getField(TextArea.class, "Description"), "Met at the fair");
    }

    @Test
    public void xmlPagesAndComponents() {
        app.navigate("o/Case/new");
        DesktopPanelModal modal = app.load(DesktopPanelModal.class);
        // Once the XML is set, fields are found by name, with or without a type; the lowercase
        // phone names an input.
        modal.setXml(RecordsTest.class, "CaseForm");
        modal.xml().getField("Subject").setValue("From xml");
        modal.xml().getField("City", Input.class).setValue("Paris");
        modal.xml().getField("Status", PickList.class).setOption("Working");
        modal.xml().getField("phone", Input.class).setValue("555");
        assertNotNull(modal.xml().getComponent("form", RecordForm.class));
        // The same form reached by type without XML gives the first phone input, labelled Contact
        // Phone.
        assertEquals("Contact Phone", ((Input) modal.getComponent(RecordForm.class).getField(Input.class, 0, InputType.phone.asMap())).getLabel());
        // The DOM shows the values typed through the XML lookups, read once through the driver and
        // once through the modal.
        assertEquals("From xml", driver.findElement(By.cssSelector("[data-label=Subject] input")).getAttribute("value"));
        assertEquals("555", modal.getElement(By.cssSelector("[data-label=Phone] input")).getAttribute("value"));

        app.navigate("n/components");
        Combobox status = app.load(Combobox.class);
        assertEquals("Status", status.getLabel());
        assertTrue(status.isEnabled());
        assertThat(status.getAvailableOptions(), contains("New", "Working", "Closed"));
        // Options are chosen by value, by setValue and by label, and after each one the selected
        // label or value is read back.
        status.selectOptionWithValue("Working");
        assertEquals("Working", status.getSelectedOptionLabel());
        status.setValue("Closed");
        assertEquals("Closed", status.getValue());
        status.selectOptionWithLabel("New");
        assertEquals("New", status.getSelectedOptionValue());
        TabSet tabSet = app.load(TabSet.class);
        // After Files is closed, the tab bar reports Notes' id, Notes as dirty and Overview as
        // pinned.
        tabSet.getTabBar().closeTab("Files");
        assertEquals("tab-notes", tabSet.getTabBar().getTabId("Notes"));
        assertThat(tabSet.getTabBar().getDirtyTabs(), contains("Notes"));
        assertThat(tabSet.getTabBar().getPinnedTabs(), contains("Overview"));

        app.header().clickButton(HeaderButton.GLOBAL_CREATE);
        MenuList menu = app.load(MenuList.class);
        // The test waits for three items before reading the count, so it does not read a menu
        // still loading.
        menu.waitForItemsQuantity(Matchers.equalTo(3));
        assertEquals(3, menu.getItemsQuantity());
        assertThat(menu.getItems(), contains("New Event", "New Task", "New Contact"));

        app.navigate("o/Product/add");
        app.load(Lookup.class).setValue("GenWatt");
        // Next takes the product modal on to its table once the lookup holds GenWatt.
        app.load(DesktopPanelModal.class).clickButton("Next");
        // setColumns returns the table; the first two arguments of enterText locate the cell given
        // the text 7.
        DataTable table = app.load(DataTable.class).setColumns(4);
        table.enterText(0, 1, "7");
        // Ticking row 0's checkbox is checked through the row selector input in the DOM.
        table.clickCheckbox(0);
        assertEquals("7", driver.findElement(By.cssSelector(".cell-input input")).getAttribute("value"));
        assertTrue(driver.findElement(By.cssSelector(".row-select input")).isSelected());
    }
}
