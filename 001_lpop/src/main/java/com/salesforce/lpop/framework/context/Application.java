/*
 * Contract for the application under test: a place that builds page objects, navigates directly to
 * places or URLs, and exposes desktop and console navigation and the global header. create builds
 * a page object without loading it, load also loads it, and content builds it within the
 * workspace.
 */
package com.salesforce.lpop.framework.context;

import com.salesforce.lpop.feature.appexperience.desktop.DesktopNavigation;
import com.salesforce.lpop.feature.appexperience.header.GlobalHeader;
import com.salesforce.lpop.feature.console.ConsoleNavigation;
import com.salesforce.lpop.framework.api.LightningPlace;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.markers.Migrated;

import java.util.Map;

public interface Application extends LightningPlace {

    /**
     * Extra configuration classes the application contributes; the base context returns none.
     */
    Class[] getOverrideConfigurations();

    <T extends WebComponent> T load(final Class<T> pageObjectClass, Map<Object, Object>...context);
    <T extends WebComponent> T create(final Class<T> pageObjectClass, Map<Object, Object>...context);
    <T extends WebComponent> T content(final Class<T> pageObjectClass, Map<Object, Object>...context);

    /**
     * Takes the URL from the created place itself, unlike the overload below that receives it
     * explicitly.
     */
    @Migrated
    <T extends LightningPlace> T goDirectlyTo(final Class<T> pageObjectClass, Map<Object, Object>...context);

    <T extends WebComponent> T goDirectlyTo(final String url, final Class<T> pageObjectClass, Map<Object, Object>...context);

    DesktopNavigation desktop();

    ConsoleNavigation console();

    GlobalHeader header();
}
