/*
 * Names typed keys for a component's bootstrap parameters map; each constant checks, on read and
 * on write, that values match its declared type.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.webutils.pageobject.ResourcesProvider;

import java.util.HashMap;
import java.util.Map;

public enum BootstrapParameter {
    ROOT_SELECTOR_STRING(String.class),
    ROOT_SELECTOR_PARAMETER(String.class),
    OVERRIDE_RESOURCES(ResourcesProvider.class);

    private Class parameterType;

    BootstrapParameter(Class type) {
        parameterType = type;
    }

    /**
     * Returns a new one-entry map keyed by this constant.
     */
    public Map<Object, Object> toMap(Object value) {
        Map<Object, Object> res = new HashMap<>();
        res.put(this, value);
        return res;
    }

    public <T> T getValue(Map<Object, Object> map, Class<T> type) {
        // The check is on the requested type, not the stored value: ROOT_SELECTOR_STRING read as
        // Object passes, but read as Integer it throws.
        if(parameterType != null && !type.isAssignableFrom(parameterType)) {
            throw new IllegalArgumentException(String.format(
                    "Parameter [%s] can't be of type [%s], should be of type [%s]",
                    name(), type.getSimpleName(), parameterType.getSimpleName()));
        }
        return (T) map.get(this);
    }

    public void setValue(Map<Object, Object> map, Object value) {
        // A null value throws NullPointerException from getClass() before anything is stored.
        if(parameterType != null && !parameterType.isAssignableFrom(value.getClass())) {
            throw new IllegalArgumentException(String.format(
                    "Parameter [%s] is type [%s] instead expected [%s]",
                    name(), value.getClass().getSimpleName(), parameterType.getSimpleName() ));
        }
        map.put(this, value);
    }
}
