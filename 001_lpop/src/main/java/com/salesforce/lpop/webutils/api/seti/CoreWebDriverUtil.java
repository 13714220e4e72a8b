/*
 * Basic browser operations over the current WebDriver: script execution, navigation, alerts and
 * element interactions. Most element methods return a WebElement so callers can chain further
 * calls. PageElementImpl runs click, clear and type inside expectations that it passes to
 * SearchableWait.
 */
package com.salesforce.lpop.webutils.api.seti;

import org.openqa.selenium.Alert;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public interface CoreWebDriverUtil {

    WebDriver getCurrentWebDriver();

    /**
     * Returns a String, unlike WebDriverUtil.executeJavaScript, which returns an Object.
     */
    String executeScript(String script, Object... args);

    String getCurrentUrl();
    void get(String url);

    void scrollToTop();

    /**
     * The timeout here is in milliseconds, while WebDriverUtil.setTimeout takes seconds.
     */
    Alert waitForAlertPresent(long timeoutInMilliseconds);

    String getAlertText(long timeoutInMilliseconds);

    void clear(WebElement element);
    WebElement click(WebElement element);
    WebElement click(WebElement element, boolean useSyntheticClick);
    void flick(WebElement element, int dx, int dy);
    WebElement focus(WebElement element);
    WebElement focusOut(WebElement element);
    String getAttribute(String attributeName, WebElement element);
    String getText(WebElement element);
    void moveToElement(WebElement element);
    WebElement mouseOver(WebElement element);
    WebElement scrollIntoView(WebElement element);
    WebElement scrollToCenter(WebElement element);
    WebElement type(WebElement element, String text);
    WebElement type(WebElement element, Keys... keys);

    WebDriver switchToFrame(WebElement element);
}
