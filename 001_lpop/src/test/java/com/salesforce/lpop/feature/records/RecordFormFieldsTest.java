/*
 * Fills the fields of a new Account form through typed field page objects and reads them back.
 * @Before logs in and opens the form from the Accounts home, so each test begins with a fresh form
 * held in the form field. Simple fields go through the roundTrip helper. Richer fields are fetched
 * with a concrete class, either an aura type or a lightning type, to reach their own controls:
 * lookups, picklists, the dual listbox, toggles and calendars. The first test also saves and
 * checks the saved values on the record page.
 */
package com.salesforce.lpop.feature.records;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.hasEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.feature.component.recordfields.aura.Calendar;
import com.salesforce.lpop.feature.component.recordfields.aura.FieldType;
import com.salesforce.lpop.feature.component.recordfields.aura.Input;
import com.salesforce.lpop.feature.component.recordfields.aura.Lookup;
import com.salesforce.lpop.feature.component.recordfields.aura.MultiSelectPicklist;
import com.salesforce.lpop.feature.component.recordfields.aura.PickList;
import com.salesforce.lpop.feature.component.recordfields.aura.Textarea;
import com.salesforce.lpop.feature.component.recordfields.lightning.DualListbox;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningCalendar;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningFieldType;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningInput;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningTextarea;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.feature.records.home.RecordHomePlace;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.integration.LightningPageObjects;

import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.Keys;

public class RecordFormFieldsTest extends StubOrgTestBase {

    private LightningPageObjects lpop;
    /**
     * The New Account form opened before each test; every field lookup goes through it.
     */
    private RecordForm form;

    @Before
    public void openAccountForm() {
        lpop = start(ApplicationType.SALES_LEX, "");
        lpop.getUtilities().login("user", "password");
        form = lpop.getUtilities().openRecordForm(lpop.getUtilities().navigateToObjectHome("Accounts"), "New");
    }

    /**
     * Looks up the field by type and label, writes the value and reads it back. The label is the
     * assertion message, so a failure names the field. The label check uses contains, so extra
     * text around the shown label still passes.
     */
    private void roundTrip(FieldType type, String label, String value) {
        RecordFormField field = form.getField(type, label);
        field.setValue(value);
        assertEquals(label, value, field.getValue());
        assertTrue(field.getLabel().contains(label));
    }

    @Test
    public void fillEveryInputTypeAndSave() {
        // The field type picks the page object that handles each label, so one helper covers text,
        // number, currency, percent and address parts.
        roundTrip(FieldType.Name, "Account Name", "Initech");
        roundTrip(FieldType.Phone, "Phone", "4150000000");
        roundTrip(FieldType.Url, "Website", "initech.example");
        roundTrip(FieldType.Email, "Email", "info@initech.example");
        roundTrip(FieldType.Number, "Employees", "120");
        roundTrip(FieldType.Text, "Ticker Symbol", "INTC");
        roundTrip(FieldType.Input, "Account Number", "A-1");
        roundTrip(FieldType.Currency, "Annual Revenue", "5000");
        roundTrip(FieldType.Percent, "Ownership", "10");
        roundTrip(FieldType.Street, "Billing Street", "55 Fremont");
        roundTrip(FieldType.City, "Billing City", "San Francisco");
        roundTrip(FieldType.State, "Billing State", "CA");
        roundTrip(FieldType.Zip, "Billing Zip", "94105");
        roundTrip(FieldType.Country, "Billing Country", "USA");
        ((Input) form.getField(FieldType.Phone, "Fax")).enterText("4151111111");
        form.setFieldValue(FieldType.Country, "Shipping Country", "Canada");
        // The owner field is read-only and already filled when the form opens.
        assertEquals("Admin User", form.getField(FieldType.ReadOnly, "Account Owner").getValue());

        // save with a class returns the record page. The name is the primary field, and the values
        // set above come back as secondary fields keyed by label.
        RecordHomePlace record = form.save(RecordHomePlace.class);
        assertEquals("Initech", record.getHighlightsPanel().getPrimaryField());
        assertEquals("Canada", record.getHighlightsPanel().getSecondaryField("Shipping Country"));
        assertEquals("5000", record.getHighlightsPanel().getSecondaryField("Annual Revenue"));
    }

    @Test
    public void lookupPicklistAndTextareas() {
        Lookup lookup = form.getField(FieldType.Lookup, "Parent Account", Lookup.class);
        // Typing "Glo" and choosing option 0 picks the first suggestion.
        lookup.enterText("Glo");
        lookup.setLookupOption(0);
        assertEquals("Global Media", lookup.getValue());
        // clearLookup returns the lookup, so it can be clicked and set again by partial text.
        // "Edge" resolves to the full account name.
        lookup.clearLookup().click().setLookupOption("Edge");
        assertEquals("Edge Communications", lookup.getValue());

        PickList type = form.getField(FieldType.Picklist, "Type", PickList.class);
        // The picklist is expanded before each setOption. Options can be chosen by label or by
        // index, and index 0 gives Prospect.
        type.expand().setOption("Partner");
        assertEquals("Partner", type.getValue());
        type.expand().setOption(0);
        assertEquals("Prospect", type.getValue());
        // A lightning picklist is handled through the generic field interface with the same
        // setValue and getValue calls.
        RecordFormField rating = form.getField(LightningFieldType.PickList, "Rating");
        rating.setValue("Warm");
        assertEquals("Warm", rating.getValue());

        Textarea description = form.getField(FieldType.TextArea, "Description", Textarea.class);
        description.setValue("first");
        description.clear();
        description.clickTextArea();
        // The final value holds only the second text, so clear() empties the area before it is
        // written again.
        description.setValue("About Initech");
        assertEquals("About Initech", description.getValue());
        // Description is required but editable, while the lightning Notes area below is read-only,
        // optional and prefilled.
        assertTrue(description.isRequired());
        assertFalse(description.isReadonly());
        assertFalse(description.isDisabled());
        LightningTextarea notes = form.getField(LightningFieldType.TextArea, "Notes", LightningTextarea.class);
        assertTrue(notes.isReadonly());
        assertFalse(notes.isRequired());
        assertEquals("Read me", notes.getValue());
    }

    @Test
    public void multiSelectDualListbox() {
        MultiSelectPicklist multi = form.getField(FieldType.MultiSelect, "TestMulti", MultiSelectPicklist.class);
        assertEquals("TestMulti", multi.getLabel());
        // setValue takes several values at once, and they land in the dual listbox's chosen list.
        multi.setValue("A1", "B1");
        DualListbox box = multi.getPickList();
        assertThat(box.getChosenLabels(), contains("A1", "B1"));
        // Trace: chosen starts as [A1, B1]. Moving B1 up gives [B1, A1]. Moving B1 down restores
        // [A1, B1]. Removing A1 by label, adding C1 and removing B1 by value leaves [C1], and A1
        // and B1 go back to available.
        box.selectValueInChosen("B1");
        box.clickMoveUpButton();
        assertThat(box.getChosenValues(), contains("B1", "A1"));
        box.selectValueInChosen("B1");
        box.clickMoveDownButton();
        box.removeLabelFromChosen("A1");
        box.moveValueToChosen("C1");
        box.removeValueFromChosen("B1");
        assertThat(box.getChosenLabels(), contains("C1"));
        assertThat(box.getAvailableValues(), contains("A1", "B1"));
        // getLabels maps each value to its label; here C1 maps to itself.
        assertThat(box.getLabels(), hasEntry("C1", "C1"));
        // getValue returns a collection of chosen values here, hence the cast to Iterable.
        assertThat((Iterable<?>) multi.getValue(), contains("C1"));
    }

    @Test
    public void lightningInputsAndCalendars() {
        LightningInput region = form.getField(LightningFieldType.Input, "Region", LightningInput.class);
        region.setValue("West");
        // END then BACK_SPACE removes the last character: "West" becomes "Wes". clear() then
        // yields an empty string.
        region.enterKeys(Keys.END, Keys.BACK_SPACE);
        assertEquals("Wes", region.getValue());
        region.clear();
        assertEquals("", region.getValue());
        LightningInput active = form.getField(LightningFieldType.Checkbox, "Active", LightningInput.class);
        active.setCheckbox(true);
        assertTrue(active.isChecked());
        // setToggle(true) on a box that is already checked leaves it checked, so it sets the state
        // rather than flipping it.
        active.setToggle(true);
        assertTrue(active.isChecked());
        active.setCheckbox(false);
        assertFalse(active.isChecked());

        LightningCalendar since = form.getField(LightningFieldType.Date, "Customer Since", LightningCalendar.class);
        since.selectDate("3/15/2024");
        // Dates go in as m/d/yyyy and come back as ISO yyyy-mm-dd: "3/15/2024" gives "2024-03-15".
        assertEquals("2024-03-15", since.getValue());
        since.setValue(new GregorianCalendar(2025, java.util.Calendar.JULY, 4));
        // Month names come back upper case, and the year comes back as a string.
        assertEquals("JULY", since.getSelectedMonth());
        assertEquals("2025", since.getSelectedYear());
        // From July 2025, nextMonth and then the first day give "2025-08-01".
        since.nextMonth().pickFirstDayOfMonth();
        assertEquals("2025-08-01", since.getSelectedDate());
        // Expected path: to May, forward one to June, back one to May, back one to April.
        since.pastMonth("MAY").futureMonth(1).prevMonth().pastMonth(1);
        assertEquals("APRIL", since.getSelectedMonth());

        RecordFormField date = form.getField(FieldType.Date, "SLA Expiration Date");
        // The aura date field takes the same m/d/yyyy input and returns ISO through the generic
        // interface.
        date.setValue("2/1/2026");
        assertEquals("2026-02-01", date.getValue());
        Calendar sla = form.getField(FieldType.Date, "SLA Expiration Date", Calendar.class);
        // Fetching the same field as Calendar gives expand(), which returns the lightning picker.
        LightningCalendar picker = sla.expand();
        picker.selectYear("2027").futureMonth(2);
        picker.setTodayDate();
        // The year, month and today choices are all overwritten by this setValue, so only
        // "1/31/2026" shows in the value.
        picker.setValue("1/31/2026");
        assertEquals("2026-01-31", sla.getValue());
    }
}
