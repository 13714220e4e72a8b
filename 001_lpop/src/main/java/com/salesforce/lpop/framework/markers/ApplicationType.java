/*
 * Enumerates the application contexts a page can run in. It offers null-tolerant checks that each
 * match exactly one constant, and a check of a page class against its AppContexts annotation.
 */
package com.salesforce.lpop.framework.markers;

import com.salesforce.lpop.framework.context.AppContext;

import java.util.stream.Stream;

public enum ApplicationType implements AppContext {

    SALES_LEX,
    SALES_CONSOLE,
    S1,
    SERVICE_CONSOLE,
    CUSTOM;


    public static boolean isConsole(final AppContext type) {
        return type != null && SALES_CONSOLE.equals(type);
    }


    public static boolean isCustom(final AppContext type) {
        return type != null && CUSTOM.equals(type);
    }


    public static boolean isLex(final AppContext type) {
        return type != null && SALES_LEX.equals(type);
    }


    public static boolean isMobile(final AppContext type) {
        return type != null && S1.equals(type);
    }


    /**
     * A page with no AppContexts annotation supports every type; otherwise only the listed ones
     * do, e.g. {SALES_LEX, S1} accepts S1 but rejects CUSTOM.
     */
    public boolean isSupportedApplication(final Class page) {
        if(!(page.isAnnotationPresent(AppContexts.class))) {
            return true;
        }
        return Stream.of(((AppContexts) page.getAnnotation(AppContexts.class)).value()).anyMatch(app -> equals(app));
    }
}
