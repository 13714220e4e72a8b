package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.framework.api.LightningPlace;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.webutils.api.logger.CustomLogger;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsDriver;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * basic class for app places. Contain utilities for navigation by url and so on
 */
@Migrated
public abstract class LightningPlaceImpl extends LightningPageObjectImpl implements LightningPlace {

    /**
     * Annotation for define url relative to environment url
     */
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Url {
        String value();
    }

    /**
     * Get url, annotated on place class
     *
     * @return url, if exists. UnsupportedOperationException otherwise
     */
    @Override
    public String getUrl() {
        // Url is not marked @Inherited and getDeclaredAnnotation reads only the class itself, so
        // each concrete place class needs its own annotation.
        if (getClass().isAnnotationPresent(Url.class)) {
            return getClass().getDeclaredAnnotation(Url.class).value();
        }
        throw new UnsupportedOperationException(String.format("Url for [%s] is not set", getClass().getName()));
    }

    /**
     * Navigate to url relative to environment url
     *
     * @param relativeUrl url relative to environment url
     */
    protected final void navigate(String relativeUrl) {
        // Without an environment url a relative url cannot be resolved, so navigation refuses to
        // run.
        if (getFactory().getAppServerUrl().isEmpty()) {
            throw new IllegalStateException("Environment url is not set, can't use navigation methods");
        }
        // Plain concatenation adds no separator: base "x" plus "/y" gives "x/y", so the slash must
        // come from one side.
        String url = getFactory().getAppServerUrl() + relativeUrl;
        CustomLogger.info("Navigate to url: " + url);
        // Runs through the page wait with an empty message, so no page log line is written here.
        wait(ExpectationsDriver.navigate(url));
    }

}
