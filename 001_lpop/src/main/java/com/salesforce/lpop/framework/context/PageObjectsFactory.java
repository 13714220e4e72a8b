package com.salesforce.lpop.framework.context;

import com.salesforce.lpop.framework.api.Scope;
import com.salesforce.lpop.framework.api.WebComponent;

import java.util.Map;

public interface PageObjectsFactory {


    /**
     * Provides an instance of the given page object class within the given scope.
     * @param <T>
     * @return an instance of the page object class
     */
    <T extends WebComponent> T getInstance(
        final Scope parent
        , final int instanceIndex
        , final Class<T> clazz
        , final Map<Object, Object>... params);

    /**
     * Identifies the current application so the matching Application implementation is chosen.
     */
    void setAppContext(final AppContext context);

    void setTimeout(final int timeout);

    void setTestContext(final Class...allTests);

    Application getCurrentApp();

    UserAgent getUserContext();

    void setUserContext(final UserAgent context);

    String getAppServerUrl();

    void setAppServerUrl(final String url);

    /**
     * Lets callers check whether a user agent was set before relying on getUserContext.
     */
    boolean isUserContextSet();
}
