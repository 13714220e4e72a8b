/*
 * Driver helpers for switching to native mode, checking that mode, reading text and scrolling
 * elements.
 */
package com.salesforce.lpop.webutils.api.seti;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public interface CoreHybridDriverUtil {

  WebDriver switchToNative();
  boolean isNativeMode();

  String getText(WebElement element);
  WebElement scrollIntoView(WebElement element);
}
