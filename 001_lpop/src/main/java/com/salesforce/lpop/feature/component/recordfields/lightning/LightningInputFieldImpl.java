/*
 * Base class for Lightning field page objects. It adds a wrapping flag and option maps that carry
 * an IGNORE_LIGHTNING marker set to true.
 */
package com.salesforce.lpop.feature.component.recordfields.lightning;

import com.google.common.collect.ImmutableMap;
import com.salesforce.lpop.feature.component.recordfields.aura.InputFieldImpl;

import java.util.Map;

public abstract class LightningInputFieldImpl extends InputFieldImpl {

    private static final String FIELD = "lightning-input-field";
    private static final String INPUT = "lightning-input";
    private static final String IGNORE_LIGHTNING = "IGNORE_LIGHTNING";

    protected boolean useDefaultWrapping = true;

    /**
     * Returns a fresh one-entry Guava immutable map, so callers cannot add options to it.
     */
    public static final Map<Object, Object> setWrappingOff() {
        return ImmutableMap.of(IGNORE_LIGHTNING, Boolean.TRUE);
    }

    /**
     * Needs a mutable map; the immutable map from the public overload would throw
     * UnsupportedOperationException on put.
     */
    private static void setWrappingOff(Map<Object, Object> passed) {
        passed.put(IGNORE_LIGHTNING, Boolean.TRUE);
    }
}
