/*
 * Adds timeouts, JavaScript execution, tabs and alerts to the web and hybrid driver helpers.
 * PageElementImpl.noWait passes zero to setTimeout and uses the WebDriverUtil it returns.
 */
package com.salesforce.lpop.webutils.api.element;

import com.salesforce.lpop.webutils.api.seti.CoreHybridDriverUtil;
import com.salesforce.lpop.webutils.api.seti.CoreWebDriverUtil;

import org.openqa.selenium.Alert;
import org.openqa.selenium.WebDriver;

public interface WebDriverUtil extends CoreWebDriverUtil, CoreHybridDriverUtil {

    int getLongTimeout();
    int getShortTimeout();

    WebDriverUtil setTimeout(int timeoutInSeconds);
    Object executeJavaScript(String script, Object... args);
    String getCurrentUrl(boolean isUseJavascript);

    WebDriver openTab();
    String getAlertText();

    Alert waitForAlertPresent();
}
