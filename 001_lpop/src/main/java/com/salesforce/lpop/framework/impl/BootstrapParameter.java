package com.salesforce.lpop.framework.impl;

import java.util.Map;

/**
 * bootstrap additional parameters
 */
public enum BootstrapParameter {

    /** used for override root locator scope of page object */
    INJECTED_SCOPE,

    /** just pass parent {@link WebComponent} from client. current location in page, area and so on */
    PARENT_PAGE,

    /** used for override default lpop algorithm, that aura/lwc will always expand parent */
    OUTSIDE_PARENT_SHADOW,

    /** used if root locator is not annotated by {@link Locator} */
    ROOT_LOCATOR_STRING;

    public <T> T getParameter(Class<T> clazz, Map<Object, Object>... parameters) {
        return getParameter(this, clazz, parameters);
    }

    public boolean getBooleanParameter(Map<Object, Object>... parameters) {
        Boolean flag = getParameter(this, Boolean.class, parameters);
        // A missing, null or non-true value gives false.
        return Boolean.TRUE.equals(flag);
    }

    /**
     * get parameter from passed list
     */
    @SuppressWarnings("unchecked")
    public static <T> T getParameter(Object key, Class<T> clazz, Map<Object, Object>... parameters) {
        // No maps given means no value, so getBooleanParameter reads it as false.
        if (parameters == null || parameters.length == 0) {
            return null;
        }
        // Maps are searched in the order passed and the first map holding the key wins, even when
        // its value is null.
        for (Map<Object, Object> map : parameters) {
            if (map.containsKey(key)) {
                return (T) map.get(key);
            }
        }
        return null;
    }

}
