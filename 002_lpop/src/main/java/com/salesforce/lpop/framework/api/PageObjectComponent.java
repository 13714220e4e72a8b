package com.salesforce.lpop.framework.api;

import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

import java.util.Map;
import java.util.function.Consumer;

import org.openqa.selenium.By;

/**
 * An extension of WebComponent, which add the application specific features
 * 
 * Such as: customer defined xml resources, Bind Field for label, Bind PageElement For extern purpose
 * 
 *
 */
public interface PageObjectComponent extends WebComponent {
    
    /**
     * marker method used for same runner thread override the default xml
     * 
     * @param thisClass
     * @param fileName
     */
    public void setXml(Class thisClass, String fileName);
    
    /**
     * get a holder for xml root elements
     * 
     * @return
     */
    public XmlPageObject xml();

    /**
     * get a Field by index
     * our xml based component lack some low level api access the dom context,
     * this is also useful for a lack of Field defined, referenced by index
     * 
     * @param clazz
     * @param index
     * @param ctx  
     * @return
     */
    public <T extends WebComponent & Field> Field getField(Class<T> clazz, int index, Map<Object, Object>... ctx);
    
    /**
     * get a unnamed Field from definition
     * our xml based component lack some low level api access the dom context,
     * the only method is a xml Field lack 'name' attribute
     * 
     * @param clazz
     * @param ctx  
     * @return
     */
    public <T extends WebComponent & Field> Field getField(Class<T> clazz, Map<Object, Object>... ctx);
    
    /**
     * Get a named Field from definitions
     * 
     * @param name
     * @param ctx  
     * @return
     */
    public <T extends WebComponent & Field> Field getField(Class<T> clazz, String name, Map<Object, Object>... ctx);

    /**
     * get a Field by exact label
     * 
     * @param clazz
     * @param name
     * @param ctx  
     * @return
     */
    public <T extends WebComponent & Field> Field getFieldByLabel(Class<T> clazz, String name, Map<Object, Object>... ctx);
    
    /**
     * get {@link PageElement} for By
     * 
     * @param by
     * @return
     */
    public PageElement getElement(By by);

    /**
     * get a direct mapping WebComponent from clazz name
     * making a test steps of style: 
     * <pre>
     * LoginPageObject home = app.getComponent(LoginPageObject.class);
     * </pre>
     * 
     * But actually with @Component is more encouraged
     * the returned component would be loaded
     * 
     * @param clazz
     * @param ctx  
     * @return
     */
    public <T extends WebComponent> T getComponent(Class<T> clazz, Map<Object, Object>... ctx);
    
    /**
     * get a direct mapping WebComponent from clazz name
     * making a test steps of style: 
     * <pre>
     * LoginPageObject home = app.getComponent(LoginPageObject.class, 0);
     * </pre>
     * 
     * But actually with @Component is more encouraged
     * the returned component would be loaded
     * 
     * @param clazz
     * @param index
     * @param ctx  
     * @return
     */
    public <T extends WebComponent> T getComponent(Class<T> clazz, int index, Map<Object, Object>... ctx);
    
    /**
     * Open a new browser tab, performing the given actions
     * 
     * @param actions
     */
    public void openBrowserTab(Consumer... actions);
    
}
