/*
 * Runtime marker for methods or types with optional string lists and notes; every element defaults
 * to empty, so it can be applied bare.
 */
package com.salesforce.lpop.framework.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.METHOD, ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Migrated {

    String[] lpop1() default {};


    String notes() default "";


    String by() default "";
}
