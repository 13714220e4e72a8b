/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One locator link: the resource key of its selector, searched under the page root unless it is
 * not relative.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Find {

    String resource();

    boolean isRelative() default true;
}
