/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A chain of locator links, each searched inside the previous one.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FindAll {

    Find[] value();
}
