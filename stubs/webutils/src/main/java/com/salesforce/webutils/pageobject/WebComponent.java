/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.pageobject;

import java.util.ResourceBundle;

/**
 * A page object.
 */
public interface WebComponent {

    /**
     * Waits until the page object can be used.
     */
    void load();

    String getResource(String resourceName, String... args);

    void setResourcesOverride(Class<?> loader, String fileName);

    void setResourcesOverride(ResourceBundle bundle);
}
