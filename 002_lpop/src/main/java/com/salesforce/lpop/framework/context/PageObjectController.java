package com.salesforce.lpop.framework.context;

import com.salesforce.lpop.framework.api.Application;
import com.salesforce.webutils.element.SearchableElement;

import java.util.Map;

import org.openqa.selenium.WebDriver;

/**
 * Ties together the service context, the WebDriver used by later actions, and the current
 * application. getInstance reads only an index from its map arguments and ignores everything else.
 * setApp creates a new Spring context for the given app and is meant for test runner threads only.
 * An ObjectScope's scopeLocator returns the same scope object when nothing changed, so callers can
 * compare by identity to see whether the element was relocated.
 */
public interface PageObjectController {
    
    /**
     * the root marker interface,
     * which means that this resource can be searched from, also, can be used as search base
     * 
     *
     */
    public interface ObjectScope {

        /**
         * The index of this object in the result list
         * 
         * @return
         */
        public int getIndex();

        /**
         * @return The underlying search object
         */
        public SearchableElement getScope();

        /**
         * the scope bound resource specify if framework should always expand the shadow root content of 
         * this scope object, since content inside a shadow root is otherwise not visible to the search
         * 
         * @return
         */
        public Boolean isExpandScopeShadowRoot();

        /**
         * reload the scope locator, usually cased when element is vanished
         * 
         * @return the same scope if nothing changed otherwise a new scope
         */
        public SearchableElement scopeLocator(SearchableElement scope);
    }
    

    /**
     * Load an instance defined in this context instance
     * 
     * @param scope
     * @param objectType
     * @param args only one index supported, everything else would be ignored
     * @return
     */
    public <T> T getInstance(ObjectScope scope, Class<T> objectType, Map<Object, Object>... args);
    
    /**
     * Load an instance defined in this context instance
     * 
     * @param scope
     * @param objectName
     * @param objectType
     * @param arg only one index supported, everything else would be ignored
     * @return
     */
    public <T> T getInstance(ObjectScope scope, String objectName, Class<T> objectType, Map<Object, Object>... arg);

    /**
     * @return The service provider context
     */
    public PageObjectContext getContext();
    
    /**
     * override the context with the given configuration classes
     * @param configClazz
     */
    public void setOverrideContext(Class... configClazz);

    /**
     * get the choosen WebDriver, this is also used in WebComponent user case
     * when there are multi browser instances
     * 
     * @return
     */
    WebDriver getDriver();

    /**
     * store a WebDriver instance, it used by subsequent actions
     * 
     * @param aDriver
     */
    void setDriver(WebDriver aDriver);

    /**
     * only used in test runner thread, in the main thread, never use it
     * Create a new spring application context corresponding to the app,
     * 
     * @param app
     */
    void setApp(AppContext app);

    /**
     * get a storage for the current active application
     * @return
     */
    public Application getCurrentApp();
    
    /**
     * check if testing
     * 
     * @return
     */
    public boolean isTestMode();

}
