/*
 * Runtime-retained marker for types that lists the application types a page class supports;
 * ApplicationType.isSupportedApplication reads it.
 */
package com.salesforce.lpop.framework.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AppContexts
{
    ApplicationType[] value();
}
