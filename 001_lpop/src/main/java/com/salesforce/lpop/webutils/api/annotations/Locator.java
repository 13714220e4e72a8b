/*
 * Declares where a selector comes from: one resource key, several keys concatenated directly, or
 * several keys joined with spaces, plus two shadow-DOM flags.
 */
package com.salesforce.lpop.webutils.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Locator {

  String value() default "";

  String[] concat() default {};

  String[] chain() default {};

  boolean shadowHost() default false;

  boolean expandsShadow() default true;
}
