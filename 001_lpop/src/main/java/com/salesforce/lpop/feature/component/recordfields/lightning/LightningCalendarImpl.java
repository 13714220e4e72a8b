/*
 * Drives a date picker rendered either as LWC inside the "calendar.root.lwc" shadow host or as
 * Aura, and isShadowHost picks the element set. Selecting a date parses it strictly and sets the
 * year dropdown if it differs. It then clicks next or previous month until the header shows the
 * target month name, and clicks the day cell whose parameter is the yyyy-MM-dd date. The currently
 * selected date, read from data attributes, decides which direction to step.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.salesforce.lpop.feature.component.button.LightningButtonIcon;
import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@ShadowHost(@Locator("calendar.root.lwc"))
@Locator("calendar.root.aura")
public class LightningCalendarImpl extends LightningInputFieldImpl implements LightningCalendar {

    @External(@Locator("calendar.root.date.time.picker"))
    private PageElement dateTimePicker;

    @External(@Locator("calendar.root.date.picker"))
    private PageElement datePickerInput;

    // aura
    @Locator("calendar.date.today")
    private PageElement todayAura;

    // lwc
    @Locator("calendar.date.today.lwc")
    private PageElement todayLWC;

    @Locator("calendar.root.month")
    private PageElement selectedMonth;

    @Locator("calendar.root.selected.date")
    private PageElement selectedDate;

    @Locator("html.select")
    private PageElement selectYear;

    /**
     * Parameterized with a yyyy-MM-dd string to locate one day cell.
     */
    @Locator("calendar.month.day")
    private PageElement parameterizedDay;

    // aura only
    @Locator("calendar.next.month")
    private PageElement nextMonth;

    @Locator("calendar.prev.month")
    private PageElement prevMonth;

    @Locator("calendar.first.day")
    private PageElement firstDayOfTheMonth;


    /**
     * Parse date string.
     *
     * @param date       the date, String
     * @param dateFormat the date format, String
     * @return the date, Calendar
     */
    private static Calendar parseDateString(String date, String dateFormat) {
        // Strict parsing rejects dates such as 2/30/2024 instead of rolling them into March. A
        // rejected or malformed string becomes an IllegalArgumentException naming both the string
        // and the format.
        DateFormat dateParser = new SimpleDateFormat(dateFormat);
        dateParser.setLenient(false);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateParser.parse(date));
            return calendar;
        } catch (ParseException e) {
            throw new IllegalArgumentException(String.format("Date [%s] invalid or incorrect format [%s]", date, dateFormat));
        }
    }

    @Override
    public Object getValue() {
        return getSelectedDate();
    }

    @Override
    public void setValue(Object... values) {
        // With no values the calendar is left untouched; a String or Calendar first value selects a
        // date.
        if (values.length < 1) return;
        // A first value of any other type is ignored without error.
        if (values[0] instanceof String) {
            selectDate(values[0].toString());
        } else if (values[0] instanceof Calendar) {
            selectDate((Calendar) values[0]);
        }
    }

    @Override
    public void setTodayDate() {
        // The shadow-hosted (LWC) and Aura renderings use different today buttons.
        if (isShadowHost()) {
            todayLWC.click("pick today");
        } else {
            todayAura.click("pick today");
        }
    }

    @Override
    public LightningCalendar prevMonth() {
        getPrevMonthElement().click("click prev month");
        return this;
    }

    @Override
    public LightningCalendar nextMonth() {
        getNextMonthElement().click("click next month");
        return this;
    }

    @Override
    public LightningCalendar futureMonth(String targetMonthName) {
        // Steps forward one month per iteration until the header text equals the name exactly;
        // there is no cap on the number of clicks.
        while (!getSelectedMonth().equals(targetMonthName)) {
            nextMonth();
        }
        return this;
    }

    @Override
    public LightningCalendar futureMonth(int increment) {
        // Clicks next exactly increment times; zero or a negative count clicks nothing.
        for (int i = 0; i < increment; i++) {
            nextMonth();
        }
        return this;
    }

    @Override
    public LightningCalendar pastMonth(String targetMonthName) {
        // Same as futureMonth but steps backward; the loop ends at once if the header already
        // shows the name.
        while (!getSelectedMonth().equals(targetMonthName)) {
            prevMonth();
        }
        return this;
    }

    @Override
    public LightningCalendar pastMonth(int increment) {
        for (int i = 0; i < increment; i++) {
            prevMonth();
        }
        return this;
    }

    @Override
    public void pickFirstDayOfMonth() {
        firstDayOfTheMonth.click("choose first day in current month");
    }

    @Override
    public String getSelectedMonth() {
        return selectedMonth.getText();
    }

    @Override
    public LightningCalendar selectYear(String year) {
        selectYear.wait(String.format("select year %s", year), ExpectationsElement.select(s -> s.selectByValue(year)));
        return this;
    }

    @Override
    public String getSelectedYear() {
        // Reads the visible text of the selected year option, which selectDate compares with the
        // four-digit year string.
        return selectYear.wait("", ExpectationsElement.getSelectedText());
    }

    @Override
    public String getSelectedDate() {
        String value = selectedDate.getAttribute("data-value");
        // Falls back to data-datevalue when data-value reads empty; selectDate parses either one
        // as yyyy-MM-dd.
        return (value.isEmpty()) ? selectedDate.getAttribute("data-datevalue") : value;
    }

    private PageElement getPrevMonthElement() {
        if (isShadowHost()) {
            // In LWC mode, the first button icon of this calendar is the previous-month control,
            // and its root element is clicked; Aura uses its own locator.
            return (PageElement) getInstance(this, true, LightningButtonIcon.class, 0).getRoot();
        } else {
            return prevMonth;
        }
    }

    private PageElement getNextMonthElement() {
        if (isShadowHost()) {
            // In LWC mode, the second button icon is the next-month control.
            return (PageElement) getInstance(this, true, LightningButtonIcon.class, 1).getRoot();
        } else {
            return nextMonth;
        }
    }

    @Override
    public void selectDate(String date) {
        // For example, "12/25/2024" parses to 25 December 2024, while "2024-12-25" fails this
        // format.
        selectDate(parseDateString(date, "M/d/yyyy"));
    }

    @Override
    public void selectDate(Calendar date) {
        // The date highlighted before navigation; it is used only to compare month indexes.
        Calendar selectedDate = parseDateString(getSelectedDate(), "yyyy-MM-dd");

        String targetYear = String.valueOf(date.get(Calendar.YEAR));

        // The year is set before month stepping, and the dropdown is left alone when it already
        // shows the target year.
        if (!targetYear.equals(getSelectedYear())) {
            selectYear(targetYear);
        }

        // next/prev month until target day's month
        int targetMonth = date.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based (January is 0). The name is upper-cased to match the header
        // text that futureMonth and pastMonth compare against.
        String targetMonthName = date.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toUpperCase();


        // if is in the future
        if (targetMonth > selectedDate.get(Calendar.MONTH)) {
            // For example, selected 2024-03-10 and target 2024-07-04 give 6 > 2, so next is
            // clicked until the header reads JULY. A target in the same month goes to pastMonth,
            // which stops at once.
            futureMonth(targetMonthName);
        } else {
            pastMonth(targetMonthName);
        }

        // make the date String into correct format
        String dataValue = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
        // The day locator is filled with yyyy-MM-dd text, such as 2024-07-04, the same form read
        // from the selected date's data attributes.
        parameterizedDay.withText(dataValue).click(String.format("select Day [%s]", dataValue));
    }
}
