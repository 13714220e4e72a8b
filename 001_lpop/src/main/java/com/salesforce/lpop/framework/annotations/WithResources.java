/*
 * Runtime annotation that lists resource classes on a page type. Loaders.get returns that list,
 * returns the page class alone when the annotation is absent, and returns an empty array for null.
 */
package com.salesforce.lpop.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WithResources {

    Class[] value();

    class Loaders {

        public static Class[] get(Class page) {
            if (page == null) {
                return new Class[0];
            }
            // getDeclaredAnnotation ignores superclasses, so a subclass of an annotated page falls
            // back to itself.
            if (page.getDeclaredAnnotation(WithResources.class) == null) {
                return new Class[]{page};
            }
            return ((WithResources) page.getDeclaredAnnotation(WithResources.class)).value();
        }

    }

}
