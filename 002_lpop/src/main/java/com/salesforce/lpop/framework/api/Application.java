package com.salesforce.lpop.framework.api;

import com.salesforce.lpop.feature.console.ConsoleNavigation;
import com.salesforce.lpop.feature.global.GlobalNavigation;
import com.salesforce.lpop.feature.global.header.GlobalHeader;
import com.salesforce.webutils.pageobject.WebComponent;

import java.util.function.Consumer;

/**
 * An Application is a root level WebComponent(PageObjectComponent), 
 * it defines all the warm spot for the start level actions of an web app
 *
 */
public interface Application extends PageObjectComponent {
    

    /**
     * Get a certain WebComponent via its class, which must be exist
     * 
     * @param clazz
     * @return
     */
    public <T extends WebComponent> T load(Class<T> clazz);

    /**
     * open a URL path
     * 
     * @param path
     */
    public void navigate(String path);


    /**
     * 
     * @param username
     * @param password
     */
    public void login(String username, String password);


    /**
     * get handle on the Global hard navigation tree
     * 
     * @return
     */
    public GlobalNavigation navigation();


    /**
     * get handle on the Console left side soft links
     * 
     * @return
     */
    public ConsoleNavigation console();


    /**
     * get handle on the Header on the top
     * 
     * @return
     */
    public GlobalHeader header();


    /**
     * End the current Selenium session close browser
     */
    public void closeBrowser();
    
    /**
     * If a certain component is present, apply also the action, 
     * otherwise, do nothing
     * 
     * @param clazz
     * @param object
     */
    public <T extends WebComponent>  T ifPresent(Class<T> clazz, Consumer<T>... object);
}
