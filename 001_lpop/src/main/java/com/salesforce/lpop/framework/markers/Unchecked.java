/*
 * Documented, runtime-retained marker with no elements for methods and types, used on
 * loginViaSetup in ApplicationUtilities.
 */
package com.salesforce.lpop.framework.markers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Unchecked {

}
