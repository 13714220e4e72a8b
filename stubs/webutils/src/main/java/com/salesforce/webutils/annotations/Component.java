/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A child page object field, searched under the page root and the optional scope links.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Component {

    Find[] scope() default {};
}
