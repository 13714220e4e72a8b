package com.salesforce.lpop.webutils.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation indicates that element located in external resource
 */

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface External {

  // Empty by default, in which case getLocatorAnnotation returns no locators for the field.
  Locator[] value() default {};
}
