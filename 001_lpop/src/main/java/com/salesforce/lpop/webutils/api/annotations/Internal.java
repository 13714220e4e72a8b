package com.salesforce.lpop.webutils.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation indicates that element located in child resource
 */

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Internal {

  // Empty by default, so getLocatorAnnotation returns an empty locator array.
  Locator[] value() default {};
}
