/*
 * Spring component that holds one page-objects factory and the app-specific helper set built on
 * it. setDriver or setFactory must run first, because every other setter and getApp go through
 * getFactory, which throws NullPointerException until a factory exists. getUtilities likewise
 * throws until setApp has chosen the helpers.
 */
package com.salesforce.lpop.integration;

import com.salesforce.lpop.framework.context.AppContext;
import com.salesforce.lpop.framework.context.Application;
import com.salesforce.lpop.framework.context.BrowserType;
import com.salesforce.lpop.framework.context.PageObjectsFactory;
import com.salesforce.lpop.framework.context.UserAgent;
import com.salesforce.lpop.framework.impl.PageObjectsFactoryImpl;
import com.salesforce.lpop.framework.markers.ApplicationType;

import org.openqa.selenium.WebDriver;
import org.springframework.stereotype.Component;

@Component
public class LightningPageObjectsImpl implements LightningPageObjects {

  private PageObjectsFactory factory;
  private ApplicationUtilities utilities;

  @Override
  public void setDriver(WebDriver driver) {
    // Replaces any earlier factory, then resets the user agent to Chrome, so a browser type set
    // before this call is lost.
    factory = new PageObjectsFactoryImpl(driver);
    setBrowserType(BrowserType.GOOGLECHROME);
  }

  @Override
  public void setBaseUrl(final String baseUrl) {
    getFactory().setAppServerUrl(baseUrl);
  }

  @Override
  public Application getApp() {
    return getFactory().getCurrentApp();
  }

  @Override
  public void setApp(AppContext context) {
    getFactory().setAppContext(context);

    // Console helpers are built only for SALES_CONSOLE; every other context, including
    // SERVICE_CONSOLE and null, gets the desktop helpers. Both read the factory's current app
    // once, so helpers built earlier stay bound to the old factory after setDriver or setFactory
    // replaces it.
    if (ApplicationType.isConsole(context)) {
      utilities = new SalesConsoleAppHelpers(getFactory());
    } else {
      utilities = new SalesAppHelpers(getFactory());
    }
  }

  @Override
  public PageObjectsFactory getFactory() {
      if (factory == null) {
        throw new NullPointerException("Page Factory is not set");
      }
    return factory;
  }

  @Override
  public void setFactory(PageObjectsFactory factory) {
    this.factory = factory;
    if (factory.isUserContextSet()) {
      this.factory.setUserContext(factory.getUserContext());
    } else {
      setBrowserType(BrowserType.GOOGLECHROME);
    }
  }

  @Override
  public void setTimeout(final int seconds) {
    getFactory().setTimeout(seconds);
  }

  @Override
  public void setBrowserType(UserAgent browserType) {
    getFactory().setUserContext(browserType);
  }

  @Override
  public ApplicationUtilities getUtilities() {
    if (utilities == null) {
      throw new NullPointerException("Utilities are not set");
  }
    return utilities;
  }
}
