/*
 * Drives an aura date field by opening it and loading a LightningCalendar page object, then reads
 * and picks dates through that widget. The widget is kept in a field, so getValue and setValue
 * expand only on first use and reuse the same widget afterwards.
 */
package com.salesforce.lpop.feature.component.recordfields.aura;

import com.salesforce.lpop.feature.component.recordfields.lightning.LightningCalendar;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningCalendarImpl;
import com.salesforce.lpop.feature.component.recordfields.lightning.LightningInputFieldImpl;
import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;

@Locator("calendar.aura.expand.input")
@WithResources(LightningCalendarImpl.class)
public class CalendarImpl extends InputFieldImpl implements Calendar
{
    LightningCalendar calendar;

    @Override
    public LightningCalendar expand()
    {
        log("expand calendar");
        // Waits until the pointer has moved onto the root element, then clicks it to open the
        // widget.
        getRootPageElement().wait("", ExpectationsElement.moveToElement());
        getRootPageElement().click("click");
        // The loaded calendar is stored, and getValue and setValue read through it; they expand
        // the field first when it has not been expanded.
        calendar = loadPage(LightningCalendar.class, LightningInputFieldImpl.setWrappingOff());
        return calendar;
    }

    @Override
    public Object getValue()
    {
        if (calendar == null) expand();
        return calendar.getSelectedDate();
    }

    @Override
    public void setValue(Object... values)
    {
        if (calendar == null) expand();
        // Only the first argument is used, and it must be a String or the cast fails.
        calendar.selectDate((String) values[0]);
    }
}
