package com.salesforce.lpop.webutils.impl.seti;

import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.api.seti.CoreHybridDriverUtil;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * An implementation of the <code>WebDriverUtil</code> interface with iOS-specific options.
 */
public class IOSDriverUtilImpl extends BaseWebDriverUtil implements CoreHybridDriverUtil {
  /**
   * Every iOS-specific override goes through ios(), which throws while this is null.
   */
  private CoreHybridDriverUtil iosWebDriverUtil;

  public IOSDriverUtilImpl(WebDriver driver) {
    super(driver);
    // A mobile browser runs web content, so the web utilities of the same driver serve.
    this.iosWebDriverUtil = new BaseWebDriverUtil(driver);
  }

  @Override
  public boolean isNativeMode() {
    return ios().isNativeMode();
  }

  /**
   * Switch to NATIVE_APP context.
   * @return <code>WebDriver</code> if successful.
   */
  @Override
  public WebDriver switchToNative() {
    return ios().switchToNative();
  }

  @Override
  public WebDriverUtil setTimeout(int timeout) {
    // Overridden so the copy keeps this type. The copy builds a delegate of its own.
    IOSDriverUtilImpl copy = new IOSDriverUtilImpl(getCurrentWebDriver());
    copy.waitTimeout = timeout;
    copy.checkTimeout = timeout / 5;
    return copy;
  }

  /**
   * Call iOS-specific getText() method.
   * @param element A <code>WebElement</code> to get text from.
   * @return Text if successful.
   */
  @Override
  public String getText(WebElement element) {
    return ios().getText(element);
  }

  /**
   * Call iOS-specific scrollIntoView() method.
   *
   * @param element the element to scroll into view
   * @return the element
   */
  @Override
  public WebElement scrollIntoView(WebElement element) {
    return ios().scrollIntoView(element);
  }

  /**
   * Throws IllegalStateException while no delegate is set, so isNativeMode, switchToNative,
   * getText and scrollIntoView all fail in that state.
   */
  private CoreHybridDriverUtil ios() {
    if (iosWebDriverUtil == null) {
      throw new IllegalStateException("IOS WebDriver utilities are not set");
    }

    return iosWebDriverUtil;
  }
}
