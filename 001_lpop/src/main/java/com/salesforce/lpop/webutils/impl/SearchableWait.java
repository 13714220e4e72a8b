/*
 * Polls a Searchable with a FluentWait every two seconds until an expectation yields a result or
 * the timeout passes. On each poll, find turns the Searchable into an ExpectationsContext, the
 * expectation extracts a string from it, and then converts that string, with null meaning "not
 * yet". until rethrows failures with the last seen value in the message, while isTrue turns them
 * into false.
 */
package com.salesforce.lpop.webutils.impl;

import com.salesforce.lpop.webutils.api.element.Searchable;
import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.api.expectations.Expectations;
import com.salesforce.lpop.webutils.impl.wait.FluentWaitUtilities;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.support.ui.Wait;

class SearchableWait {
    private final Wait<Searchable> wait;
    private final Function<Searchable, Expectations.ExpectationsContext> find;
    private final WebDriverUtil util;
    /**
     * Updated on every poll of the first until and kept between calls on this instance, so a
     * timeout message shows the value last seen.
     */
    private String actualValue = "";

    SearchableWait(Searchable s, Function<Searchable, Expectations.ExpectationsContext> find, WebDriverUtil util, int timeout) {
        // Exceptions in IGNORE_EXCEPTIONS are swallowed between polls instead of ending the wait.
        this.wait = new FluentWait<>(s)
                .withTimeout(timeout, TimeUnit.SECONDS)
                .pollingEvery(2, TimeUnit.SECONDS)
                .ignoreAll(FluentWaitUtilities.IGNORE_EXCEPTIONS);
        this.util = util;
        this.find = find;
    }

    public <R> R until(Expectations<R> expectations) {
        try {
            // A null return makes FluentWait poll again; any non-null value ends the wait and is
            // returned.
            return wait.until(searchable -> {
                actualValue = expectations.getString(find.apply(searchable), util);
                R res = expectations.getValue(actualValue);
                if (res != null) {
                    return res;
                }
                return null;
            });
        } catch (Exception e) {
            // Builds the thrown exception from the wait's exception and a message naming the
            // expectation and the last actual value.
            throw FluentWaitUtilities.getOriginalException(e, "for [" + expectations.getLogMessage() + "] " + FluentWaitUtilities.getActualValueAsString(actualValue));
        }
    }

    public <R> R until(String log, Function<Expectations.ExpectationsContext, R> function) {
        try {
            return wait.until(searchable -> function.apply(find.apply(searchable)));
        } catch (Exception e) {
            throw FluentWaitUtilities.getOriginalException(e, log);
        }
    }

    /**
     * Used to assert value without throwing exceptions
     *
     * @param expectations expectations to execute
     * @param <R>          type of return
     * @return true if expectations passed
     */
    public <R> boolean isTrue(Expectations<R> expectations) {
        try {
            // A false result keeps FluentWait polling, so this returns true once the value
            // converts, and false on timeout or any other failure; actualValue is not updated
            // here.
            return wait.until(searchable -> {
                String value = expectations.getString(find.apply(searchable), util);
                R res = expectations.getValue(value);
                return res != null;
            });
        } catch (Exception e) {
            return false;
        }
    }
}
