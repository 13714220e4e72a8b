package com.salesforce.lpop.framework.api;

import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

/**
 * An special xml processor for xml page object files
 *
 */
public interface XmlPageObject {

    /**
     * Get a Field from the xml file
     * 
     * @param nameOrLabel
     * @param clazz
     * @return
     */
    public <T extends Field> T getField(String nameOrLabel, Class<T> clazz);

    /**
     * Get a WebComponent from xml file
     * 
     * @param name
     * @param clazz
     * @return
     */
    public <T extends WebComponent> T getComponent(String name, Class<T> clazz);

    /**
     * Specify the bean name to a Field defined in Global Label resource
     * 
     * @param name
     * @return
     */
    public Field getField(String name);
    
}
