package com.salesforce.lpop.framework.context;

import com.salesforce.lpop.framework.api.Scope;

import java.lang.reflect.Field;
import java.util.Map;

public interface PageObjectBootstrap {

    /**
     * Sets the field reflectively, bypassing access checks. A null instance leaves the field
     * untouched, and access failures are rethrown unchecked.
     */
    static void setField(
        final Field field
        , final Object impl,
        final Object instance) {
        if (instance == null) { return; }
        try {
            field.setAccessible(true);
            field.set(impl, instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This method provides context of @{@link PageObjectsFactory} with
     * context of current instance bootstrap
     *  @param factory parent @{@link PageObjectsFactory} instance
     * @param instanceIndex unique for infinite models
     */
    void bootstrap(
        final PageObjectsFactory factory,
        final Scope scope,
        final int instanceIndex,
        final Map<Object, Object>... params);
}
