/*
 * Contract for an app identifier that yields a bean name for that app.
 */
package com.salesforce.lpop.framework.context;

public interface AppContext {

    public String getBeanName();
}
