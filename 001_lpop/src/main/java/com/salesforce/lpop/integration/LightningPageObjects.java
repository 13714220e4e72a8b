package com.salesforce.lpop.integration;

import com.salesforce.lpop.framework.context.AppContext;
import com.salesforce.lpop.framework.context.Application;
import com.salesforce.lpop.framework.context.PageObjectsFactory;
import com.salesforce.lpop.framework.context.UserAgent;

import org.openqa.selenium.WebDriver;

/**
 * This is the interface which implementations would be bean injected into all clients. And clients
 * would use this interface methods for all data manipulations.
 */
public interface LightningPageObjects {

   void setBaseUrl(String baseUrl);

   /**
    * LightningPageObjectsImpl treats this value as seconds.
    */
   void setTimeout(int timeout);

   /**
    * In LightningPageObjectsImpl, setDriver or setFactory must run first, since the other members
    * need a factory.
    */
   void setDriver(WebDriver driver);

   void setBrowserType(UserAgent browserType);

   /**
    * Only available after setApp has chosen helpers for the context.
    */
   ApplicationUtilities getUtilities();

   Application getApp();

   void setApp(AppContext context);

   PageObjectsFactory getFactory();

   void setFactory(PageObjectsFactory factory);
}
