/*
 * Returns a resource string by key, taking optional string parameters.
 */
package com.salesforce.lpop.framework.api;

public interface ResourcesProvider {

    String get(final String resource, final String... parameters);
}
