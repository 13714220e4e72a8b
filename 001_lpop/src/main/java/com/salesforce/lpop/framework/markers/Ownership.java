/*
 * Runtime marker for types that lists one or more Feature values; the value element is required.
 */
package com.salesforce.lpop.framework.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Ownership
{
    Feature[] value();
}
