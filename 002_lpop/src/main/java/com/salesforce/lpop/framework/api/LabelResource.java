/*
 * Contract for any source that names a label resource.
 */
package com.salesforce.lpop.framework.api;

public interface LabelResource {
    
    public String getResourceName();
}
