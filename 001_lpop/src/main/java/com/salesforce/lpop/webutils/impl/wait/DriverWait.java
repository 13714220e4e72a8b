package com.salesforce.lpop.webutils.impl.wait;

import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.api.expectations.Expectations;

import java.util.concurrent.TimeUnit;

import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.support.ui.Wait;

/**
 * Waits for expectations that act on the driver rather than on an element, such as navigation.
 */
public class DriverWait {

  private final Wait<WebDriverUtil> wait;

  public DriverWait(WebDriverUtil util, int timeoutSeconds) {
    this.wait = new FluentWait<>(util)
        .withTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .pollingEvery(500, TimeUnit.MILLISECONDS)
        .ignoreAll(FluentWaitUtilities.IGNORE_EXCEPTIONS);
  }

  /**
   * Polls until the expectation gives a non-null value; the element context is not used.
   */
  public <T> T until(Expectations<T> expectations) {
    try {
      return wait.until(util -> expectations.getValue(expectations.getString(isList -> null, util)));
    } catch (Exception e) {
      throw FluentWaitUtilities.getOriginalException(e, "for [" + expectations.getLogMessage() + "]");
    }
  }
}
