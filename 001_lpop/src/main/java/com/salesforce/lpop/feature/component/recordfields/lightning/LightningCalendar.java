/*
 * Declares a date picker record field. It can pick today or the first day of the shown month, step
 * months back or forward by count or until a month name shows, and choose a year. It also reads
 * the shown month, year and selected date, and selects a full date from a String or Calendar.
 * Month and year methods return the calendar so calls can chain.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.Calendar;

@Migrated(notes = "in LPOP1 was implemented as part of Input (LWC)", by = "2/16/19 by jane.doe")
@Ownership(Feature.BASE_COMPONENTS)
@LightningFieldType.RecordField(LightningFieldType.Date)
public interface LightningCalendar extends RecordFormField, LightningPageObject {





    @Unchecked
    void setTodayDate();


    LightningCalendar prevMonth();


    LightningCalendar nextMonth();


    /**
     * The name is compared with the month header text; selectDate passes it as the upper-case
     * English month name.
     */
    LightningCalendar futureMonth(String month);


    /**
     * Number of single next-month clicks; zero or less clicks nothing.
     */
    LightningCalendar futureMonth(int months);


    @Unchecked
    LightningCalendar pastMonth(String month);


    LightningCalendar pastMonth(int months);


    void pickFirstDayOfMonth();

    @Unchecked
    LightningCalendar selectYear(String year);


    @Unchecked
    String getSelectedMonth();


    @Unchecked
    String getSelectedYear();

    @Unchecked
    String getSelectedDate();

    /**
     * The String form is parsed as M/d/yyyy, for example "3/5/2024".
     */
    @Unchecked
    void selectDate(String date);

    @Unchecked
    void selectDate(Calendar calendar);
}
