/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.driver;

import java.time.Duration;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.support.ui.FluentWait;

/**
 * Waits on a subject: retried actions and conditions, up to a timeout in seconds.
 */
public final class FluentWaitUtils<T> {

    private final T subject;
    private final int timeoutSec;

    private FluentWaitUtils(T subject, int timeoutSec) {
        this.subject = subject;
        this.timeoutSec = timeoutSec;
    }

    public static <T> FluentWaitUtils<T> wait(T subject, int timeoutSec) {
        return new FluentWaitUtils<>(subject, timeoutSec);
    }

    /**
     * Runs the actions in order; one that throws is tried again every periodSec until it passes,
     * until the timeout runs out for the whole sequence, when its error is thrown.
     */
    @SafeVarargs
    public final void actions(int periodSec, Consumer<T>... actions) {
        long deadline = System.currentTimeMillis() + timeoutSec * 1000L;
        for (Consumer<T> action : actions) {
            while (true) {
                try {
                    action.accept(subject);
                    break;
                } catch (WebDriverException | IllegalStateException e) {
                    if (System.currentTimeMillis() + periodSec * 1000L > deadline) {
                        throw e;
                    }
                    pause(periodSec * 1000L);
                }
            }
        }
    }

    /**
     * Waits until the condition holds; false when the timeout runs out first.
     */
    public boolean untilTrue(Predicate<T> condition) {
        try {
            return new FluentWait<>(subject)
                    .withTimeout(Duration.ofSeconds(timeoutSec))
                    .pollingEvery(Duration.ofMillis(250))
                    .until(s -> condition.test(s));
        } catch (TimeoutException e) {
            return false;
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
