/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A page object class: the resource key of its root, the classes whose resources it reads (none:
 * the class itself), and whether it renders in a shadow root.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PageObject {

    String root();

    Class<?>[] resources() default {};

    boolean isLWC() default false;
}
