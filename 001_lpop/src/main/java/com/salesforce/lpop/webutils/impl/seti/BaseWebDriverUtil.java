package com.salesforce.lpop.webutils.impl.seti;

import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.impl.wait.FluentWaitUtilities;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Set;

import org.openqa.selenium.Alert;
import org.openqa.selenium.Capabilities;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.ElementNotVisibleException;
import org.openqa.selenium.HasCapabilities;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.Point;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Action;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.interactions.HasTouchScreen;
import org.openqa.selenium.interactions.touch.TouchActions;
import org.openqa.selenium.internal.Locatable;
import org.openqa.selenium.internal.WrapsDriver;
import org.openqa.selenium.support.events.EventFiringWebDriver;
import org.openqa.selenium.support.ui.ExpectedConditions;

/**
 * Wraps a single WebDriver. Copies made by setTimeout share the same driver but keep their own
 * timeout values.
 */
public class BaseWebDriverUtil implements WebDriverUtil {
  /**
   * Built once when the class loads and shared by all instances.
   */
  private static final String SCROLL_INTO_VIEW_JAVASCRIPT = getScrollIntoViewScript();
  private final WebDriver webDriver;

  int waitTimeout = 20;
  /**
   * Defaults to 20 / 4 = 5. These fields are not final because setTimeout assigns them on the copy
   * it returns.
   */
  int checkTimeout = waitTimeout / 4;

  public BaseWebDriverUtil(WebDriver driver) {
    webDriver = driver;
  }

  public static Object executeScript(WebDriver driver, String script, Object... parameters) {
    return ((JavascriptExecutor) driver).executeScript(script, parameters);
  }

  public static String getCheckShadowRootScript() {
    // True only when arguments[0] has a shadowRoot that is a DocumentFragment (nodeType 11) with a
    // host element.
    StringBuilder scriptBuilder = new StringBuilder("var shadowRoot = arguments[0].shadowRoot;");
    scriptBuilder.append(
        "if (shadowRoot && shadowRoot.nodeType === 11 && !!shadowRoot.host) {");
    scriptBuilder.append("    return true;");
    scriptBuilder.append("}");
    scriptBuilder.append("return false;");
    return scriptBuilder.toString();
  }

  private static String getScrollIntoViewScript() {
    StringBuilder scriptBuilder = new StringBuilder();
    // The options form of scrollIntoView is used only where scrollBehavior is supported. The
    // fallback scrollIntoView(false) aligns to the bottom, which matches block 'end'.
    scriptBuilder.append("if (document.documentElement");
    scriptBuilder.append(" && document.documentElement.style");
    scriptBuilder.append(" && 'scrollBehavior' in document.documentElement.style) {");
    scriptBuilder.append("arguments[0].scrollIntoView({behavior: 'instant', block: 'end', inline: 'nearest'});");
    scriptBuilder.append("} else {");
    scriptBuilder.append("arguments[0].scrollIntoView(false);");
    scriptBuilder.append("}");
    return scriptBuilder.toString();
  }

  @Override
  public int getLongTimeout() {
    return waitTimeout;
  }

  @Override
  public int getShortTimeout() {
    return checkTimeout;
  }

  @Override
  public WebDriverUtil setTimeout(int timeout) {
    // Returns a new instance and leaves this one unchanged. The short timeout is timeout / 5 with
    // integer division, so 30 gives 6 and anything below 5 gives 0.
    BaseWebDriverUtil copy = new BaseWebDriverUtil(getCurrentWebDriver());
    copy.waitTimeout = timeout;
    copy.checkTimeout = timeout / 5;
    return copy;
  }

  @Override
  public WebDriver getCurrentWebDriver() {
    return this.webDriver;
  }

  Actions getActions() {
    return new Actions(getCurrentWebDriver());
  }

  boolean isFF57orGreater() {
    // An unparseable version counts as 0, so it is treated as older than 57. This throws
    // IllegalStateException when the driver exposes no capabilities.
    return "firefox".equals(getBrowserName()) && getBrowserMajorVersion() >= 57;
  }

  WebDriver.TargetLocator getTargetLocator() {
    return this.getCurrentWebDriver().switchTo();
  }

  void flick(WebElement element, int xOffset, int yOffset, int speed) {
    // unwrap an event-firing driver so the touch-screen check sees the real driver
    WebDriver driver = getCurrentWebDriver();
    if (driver instanceof EventFiringWebDriver) {
      driver = ((EventFiringWebDriver) driver).getWrappedDriver();
    }

    // Touch drivers get a real flick that uses speed. Other drivers get a drag-and-drop by the
    // same offsets, and speed is ignored.
    if (driver instanceof HasTouchScreen) {
      Action flick = new TouchActions(driver).flick(element, xOffset, yOffset, speed).build();
      flick.perform();
    } else {
      Action flick = new org.openqa.selenium.interactions.Actions(driver).dragAndDropBy(element, xOffset, yOffset).build();
      flick.perform();
    }
  }

  @Override
  public String executeScript(String script, Object... parameters) {
    // A script result that is not a String, such as a number or an element, causes a
    // ClassCastException here. A null result passes through.
    return (String) executeJavaScript(script, parameters);
  }

  @Override
  public Object executeJavaScript(String script, Object... parameters) {
    return executeScript(getCurrentWebDriver(), script, parameters);
  }

  @Override
  public void scrollToTop() {
    executeScript("window.scrollTo(0,0);");
  }

  /**
   * Get the browser name.
   *
   * @return Browser name, e.g., "chrome".
   */
  String getBrowserName() {
    return getWebDriverCapabilities()
        .getBrowserName();
  }

  /**
   * Get the major version of the browser.
   *
   * @return Integer number of the major version. Typically browser versions are like "57.0.16" or "38".
   *         Returns 0 if the version string could not be parsed.
   */
  int getBrowserMajorVersion() {
    // Only the part before the first dot is parsed: "57.0.16" gives 57, "38" gives 38, and "" or
    // "abc" gives 0.
    String browserVersion = getWebDriverCapabilities().getVersion();
    String majorVersionStr = browserVersion.contains(".")
        ? browserVersion.substring(0, browserVersion.indexOf("."))
        : browserVersion;
    int majorVersion = 0;

    try {
      majorVersion = Integer.parseInt(majorVersionStr);
    } catch (NumberFormatException e) {
      // fall back to 0
    } catch (Throwable t) {
      // fall back to 0
    }

    return majorVersion;
  }

  private Capabilities getWebDriverCapabilities() {
    WebDriver driver = getCurrentWebDriver();

    // unwrap
    if (driver instanceof WrapsDriver) {// includes event firing web driver
      driver = ((WrapsDriver) driver).getWrappedDriver();
    }

    if (driver instanceof HasCapabilities) {
      return ((HasCapabilities) driver).getCapabilities();
    }

    throw new IllegalStateException(String.format(
        "Could not get capabilities from web driver class: %s", driver.getClass().getName()));
  }

  /**
   * Function that checks if selenium is compliant with the spec and fully implements the used features.
   *
   * @return true for Firefox and for Internet Explorer reporting "se:ieOptions", false otherwise
   */
  boolean isSpecCompliantWebDriver() {
    WebDriver driver = getCurrentWebDriver();

    // unwrap
    if (driver instanceof EventFiringWebDriver) {
      driver = ((EventFiringWebDriver) driver).getWrappedDriver();
    }

    // capabilities are needed to decide, so make sure the driver exposes them
    if (!(driver instanceof HasCapabilities)) {
      return false;
    }

    HasCapabilities capsDriver = (HasCapabilities) driver;
    Capabilities driverCapabilities = capsDriver.getCapabilities();

    String browserName = driverCapabilities.getBrowserName();

    // Internet Explorer counts only when its capabilities carry "se:ieOptions". Every browser
    // other than IE and Firefox gives false.
    if ("internet explorer".equals(browserName)) {
      Object ieOptions = driverCapabilities.getCapability("se:ieOptions");
      if (ieOptions != null) {
        return true;
      }
    }

    if ("firefox".equals(browserName)) {
      return true;
    }

    return false;
  }


  @Override
  public void get(String fullUrl) {
    this.getCurrentWebDriver().get(fullUrl);
  }

  @Override
  public String getCurrentUrl() {
    return getCurrentUrl(false);
  }

  @Override
  public String getCurrentUrl(boolean isUseJavascript) {
    String url;
    if (isUseJavascript) {
      url = executeScript("return window.location.href");
    } else {
      url = this.getCurrentWebDriver().getCurrentUrl();
    }
    try {
      // Form decoding turns both "%20" and "+" into a space. UTF-8 is always supported, so the
      // catch never runs in practice.
      return URLDecoder.decode(url, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public String getAlertText() {
    Alert alert = waitForAlertPresent();
    // No open alert gives null, so getAlertText(msec) keeps waiting.
    return alert == null ? null : alert.getText();
  }

  @Override
  public Alert waitForAlertPresent() {
    // Checks once without waiting and yields null when no alert is open.
    return ExpectedConditions.alertIsPresent().apply(this.webDriver);
  }

  @Override
  public WebDriver openTab() {
    // Every tab but the current one is new.
    Set<String> handles = Collections.singleton(this.getCurrentWebDriver().getWindowHandle());
    //Switch to the most recent Tab
    Set<String> newHandles = this.getCurrentWebDriver().getWindowHandles();
    newHandles.removeAll(handles);
    if (newHandles.isEmpty()) {
      throw new WebDriverException("Could not open new browser tab");
    }
    this.getCurrentWebDriver().switchTo().window(newHandles.iterator().next());
    return this.getCurrentWebDriver();
  }

  @Override
  public WebElement scrollIntoView(WebElement element) {
    // Spec-compliant drivers with a Locatable element scroll displayed elements through driver
    // coordinates. Firefox 57+ and hidden elements use the script instead. A NullPointerException
    // just moves on to the checks below.
    if (element instanceof Locatable) {

      try {
        if (isSpecCompliantWebDriver()) {

          // Firefox 57+ and hidden elements are scrolled via script instead of the driver
          if (element.isDisplayed() && !isFF57orGreater()) {
            ((Locatable) element).getCoordinates().inViewPort();
          } else {
            executeScript(SCROLL_INTO_VIEW_JAVASCRIPT, element);
          }

        }
      } catch (NullPointerException npe) {
        // ignored; fall back to the script-based scrolling below
      }
    }

    // it was already visible or got visible!
    if (element.isDisplayed()) {
      return element;
    }

    // The first attempt aligns the element to the top. If it is still hidden, the page scrolls to
    // the top and the same attempt is repeated once.
    // The script's result is not a String in current browsers, so it is not read as one.
    executeJavaScript("return arguments[0].scrollIntoView(true);", element);
    if (!element.isDisplayed()) {
      scrollToTop();
      executeJavaScript("return arguments[0].scrollIntoView(true);", element);
    }

    // Throws only when the element is neither displayed nor enabled. A hidden but enabled element
    // is still returned.
    if (!element.isDisplayed() && !element.isEnabled()) {
      Point p = element.getLocation();
      throw new ElementNotVisibleException(String.format("Element is still not visible or clickable after scroll into view, coordinates x = %d, y = %d", p.getX(), p.getY()));
    }

    return element;
  }

  @Override
  public WebElement scrollToCenter(WebElement element) {

    // The element must be Locatable, otherwise the cast fails. Example: y 700, height 100 and
    // innerHeight 600 give a middle of 750 and a scroll of 450, which puts the middle at 300.
    Point element_coordinates = ((Locatable) element).getCoordinates().inViewPort();
    int y_middle = element_coordinates.y + (element.getSize().height / 2);

    // The driver returns a numeric type, so the value goes through String to get an int.
    int height = Integer.parseInt(String.valueOf(executeJavaScript("return window.innerHeight")));
    int scroll = y_middle - (height / 2);

    executeScript("scrollBy(0, arguments[0])", scroll);

    return element;
  }

  /**
   * Mouse over an element.
   *
   * @param element the element to move to
   * @return the element
   */
  @Override
  public WebElement mouseOver(WebElement element) {
    mouseOver(element, false, 0, 0);
    return element;
  }

  /**
   * Mouse over an element with a specified offset.
   *
   * @param element the element to move to
   * @param x x offset to move to, from the top left corner of the element.
   * @param y y offset to move to, from the top left corner of the element.
   * @return the element
   */
  private WebElement mouseOver(WebElement element, boolean useOffset, int x, int y) {
    // Both branches scroll first. An offset of (0,0) means the element's centre, so the exact
    // top-left corner cannot be requested.
    Actions actions = getActions();
    // Move mouse cursor to the desired element
    if (useOffset) {
      scrollIntoView(element);
      if (x == 0 && y == 0) {
        actions.moveToElement(element).perform();
      } else {
        Point offsetPoint = normalizeOffset(element, x, y);
        actions.moveToElement(element, offsetPoint.getX(), offsetPoint.getY()).perform();
      }
    } else {
      scrollIntoView(element);
      actions.moveToElement(element).perform();
    }

    return element;
  }

  /**
   * Converts an offset from the element's top left corner into one relative to its middle
   * when the driver is spec compliant.
   *
   * @param element the element the offset refers to
   * @param x x offset from the top left corner
   * @param y y offset from the top left corner
   * @return the offset to pass to the driver
   */
  Point normalizeOffset(WebElement element, int x, int y) {
    // A new Point, so the caller's values are untouched. Example: a 100x40 element with offset
    // (10,5) becomes (-40,-15) on spec-compliant drivers and stays (10,5) otherwise.
    Point returnValue = new Point(x, y);

    if (isSpecCompliantWebDriver()) {
      Dimension elementSize = element.getSize();
      returnValue.x = x - (elementSize.getWidth() / 2);
      returnValue.y = y - (elementSize.getHeight() / 2);
    }

    return returnValue;
  }

  @Override
  public void moveToElement(WebElement webElement) {
    Actions actions = getActions();

    // An element that is already displayed is left alone. Only Locatable elements are moved to.
    // The method throws if the element is still not displayed afterwards.
    if (webElement.isDisplayed()) {
      return;
    }

    if (webElement instanceof Locatable) {
      actions.moveToElement(webElement);
      actions.perform();
    }

    if (!webElement.isDisplayed()) {
      throw new ElementNotVisibleException("Element not displayed");
    }
  }

  /**
   * Set focus on element. There may be certain side effects so use with care.
   *
   * @param element
   */
  @Override
  public WebElement focus(WebElement element) {
    executeScript("arguments[0].focus();", element);
    return element;
  }

  /**
   * Set focus off element. There may be certain side effects so use with care.
   *
   * @param element
   */
  @Override
  public WebElement focusOut(WebElement element) {
    executeScript("arguments[0].blur();", element);
    return element;
  }

  @Override
  public WebElement click(WebElement we, boolean useSyntheticClick) {
    if (useSyntheticClick) {
      // The script click skips the scroll and visibility checks done by click(WebElement).
      executeScript("arguments[0].click();", we);
    } else {
      click(we);
    }

    return we;
  }

  /**
   * Use the touch interface to flick.
   *
   * @param element starting point
   * @param xOffset
   * @param yOffset
   */
  @Override
  public void flick(WebElement element, int xOffset, int yOffset) {
    // A speed of 0 is passed to the touch flick.
    flick(element, xOffset, yOffset, 0);
  }

  /**
   * Clear the field.
   *
   * @param we
   */
  @Override
  public void clear(WebElement we) {
    we.clear();

    // remove any text left behind by clear() with backspaces
    String remainingText = we.getAttribute("value");
    // Null or empty means clear() was enough.
    if (remainingText == null || remainingText.isEmpty()) {
      return;
    }

    // Sends one BACK_SPACE per UTF-16 unit, so a surrogate pair gets two.
    remainingText
        .chars()
        .forEach(i -> we.sendKeys(Keys.BACK_SPACE));
  }

  /**
   * Click the element, scrolling it into view first if it is not displayed or not enabled.
   *
   * @param we
   * @return the element
   */
  @Override
  public WebElement click(WebElement we) {

    // The click still runs after scrolling, even if the element remains hidden or disabled.
    if (!we.isDisplayed() || !we.isEnabled()) {
      scrollIntoView(we);
    }

    we.click();

    return we;
  }

  /**
   * Switch the WebDriver to the specified frame.
   *
   * @param element
   */
  @Override
  public WebDriver switchToFrame(WebElement element) {
    return getTargetLocator().frame(element);
  }

  /**
   * Natively type the keys.
   *
   * @param key
   */
  @Override
  public WebElement type(WebElement element, Keys... key) {
    element.sendKeys(key);
    return element;
  }

  /**
   * Natively type the text.
   *
   * @param text
   */
  @Override
  public WebElement type(WebElement element, String text) {
    element.sendKeys(text);
    return element;
  }

  /**
   * Returns null if it didn't find the attr
   */
  @Override
  public String getAttribute(String name, WebElement element) {
    return element.getAttribute(name);
  }

  @Override
  public String getText(WebElement element) {

    if (!element.isDisplayed() || !element.isEnabled()) {
      scrollIntoView(element);
    }

    String text = element.getText();

    // Trimmed, and null is passed through.
    return text != null ? text.trim() : text;
  }

  @Override
  public Alert waitForAlertPresent(long msec) {
    // The cast applies to msec before the division, giving whole seconds: 2500 becomes 2 and
    // anything under 1000 becomes 0.
    return FluentWaitUtilities.getDriverWait(getCurrentWebDriver(), (int) msec / 1000)
        .until((WebDriver driver) -> waitForAlertPresent());
  }

  @Override
  public String getAlertText(long msec) {
    return FluentWaitUtilities.getDriverWait(getCurrentWebDriver(), (int) msec / 1000)
        .until((WebDriver driver) -> getAlertText());
  }

  /**
   * Subclass should implement this method to switch to native app context mode.
   *
   * @return <code>WebDriver</code> if successful.
   */
  @Override
  public WebDriver switchToNative() {
    // The base class has no native context.
    throw new UnsupportedOperationException("Use IOSDriverUtilImpl instead");
  }

  @Override
  public boolean isNativeMode() {
    return false;
  }
}
