/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.pageobject;

import java.util.Properties;

/**
 * The resources (selectors and labels) of a page object.
 */
public interface ResourcesProvider {

    String get(String key, String... args);

    void setOverride(Properties override);

    void setOverride(ResourcesProvider override);
}
