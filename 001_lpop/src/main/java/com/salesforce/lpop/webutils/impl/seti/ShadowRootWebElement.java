/*
 * Searches inside a host element's shadow root. findElement and findElements pass the By back to
 * this object, and By then calls the CSS methods here. Those run querySelectorAll on the host's
 * shadowRoot through the driver's JavaScript executor.
 */
package com.salesforce.lpop.webutils.impl.seti;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.WrapsDriver;
import org.openqa.selenium.internal.FindsByCssSelector;

/**
 * Search context inside the open shadow root of a host element. Only CSS selectors can be used,
 * since xpath does not reach into a shadow root.
 */
public class ShadowRootWebElement implements SearchContext, FindsByCssSelector {

  /**
   * Every query runs against this host's shadowRoot. The host must be a WrapsDriver, because the
   * driver is taken from it on each query.
   */
  private final WebElement host;

  public ShadowRootWebElement(WebElement host) {
    this.host = host;
  }

  @Override
  public List<WebElement> findElements(By by) {
    return by.findElements(this);
  }

  @Override
  public WebElement findElement(By by) {
    return by.findElement(this);
  }

  /**
   * Returns the first element of the full list, so an empty result becomes a
   * NoSuchElementException that names the selector.
   */
  @Override
  public WebElement findElementByCssSelector(String using) {
    List<WebElement> found = findElementsByCssSelector(using);
    if (found.isEmpty()) {
      throw new NoSuchElementException(String.format("Element [%s] not found in shadow root", using));
    }
    return found.get(0);
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<WebElement> findElementsByCssSelector(String using) {
    // The host and the selector are passed to the script as arguments[0] and arguments[1].
    JavascriptExecutor js = (JavascriptExecutor) ((WrapsDriver) host).getWrappedDriver();
    return (List<WebElement>) js.executeScript("return arguments[0].shadowRoot.querySelectorAll(arguments[1])", host, using);
  }
}
