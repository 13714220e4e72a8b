package com.salesforce.lpop.webutils.impl.wait;

import java.util.Arrays;
import java.util.Collection;

import org.openqa.selenium.ElementNotInteractableException;
import org.openqa.selenium.NotFoundException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.support.ui.Wait;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Shared settings and error handling of the waits.
 */
public class FluentWaitUtilities {

  /**
   * Exceptions a poll retries on: the element (or frame, window, alert) is not there yet, went
   * stale, or can't be interacted with yet.
   */
  public static final Collection<Class<? extends Throwable>> IGNORE_EXCEPTIONS = Arrays.asList(
      NotFoundException.class, StaleElementReferenceException.class, ElementNotInteractableException.class);

  /**
   * Unwraps the last error a wait ignored (the cause of its timeout) and adds the message to it.
   */
  public static RuntimeException getOriginalException(Exception e, String message) {
    Throwable original = e instanceof TimeoutException && e.getCause() != null ? e.getCause() : e;
    return new WebDriverException(message, original);
  }

  public static String getActualValueAsString(String actual) {
    return "actual value: [" + actual + "]";
  }

  public static Wait<WebDriver> getDriverWait(WebDriver driver, int timeoutSeconds) {
    return new WebDriverWait(driver, timeoutSeconds).ignoreAll(IGNORE_EXCEPTIONS);
  }
}
