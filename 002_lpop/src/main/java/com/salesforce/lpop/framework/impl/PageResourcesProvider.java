/*
 * Supplies locator strings by key from properties files, falling back to the "shared" bundle,
 * which is loaded once when the class initializes. Parsed files are cached by key in a static map
 * shared by all instances, and overrides merge into a per-instance copy. Values can be format
 * strings filled from get's arguments.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.webutils.pageobject.ResourcesProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

class PageResourcesProvider implements ResourcesProvider {

    /**
     * Keyed by caller-chosen names; entries stay for the life of the class.
     */
    private static final Map<String, Properties> cache = new HashMap<>();
    private static final Properties shared = new Properties();
    private static final String PROPERTIES_FILE_EXT = ".properties";
    static {
        // ResourceBundle.getBundle throws MissingResourceException if no "shared" bundle exists,
        // which fails class initialization.
        ResourceBundle bundle = ResourceBundle.getBundle("shared");
        bundle.keySet().forEach(key -> shared.setProperty(key, bundle.getString(key)));
    }

    private Properties resources;

    PageResourcesProvider() {
        resources = new Properties();
    }

    PageResourcesProvider(String cachekey, Class loader, String filename) {
        // Loads <filename>.properties next to the given class and fails if that file is missing;
        // on a cache hit the opened stream is closed unread.
        this(cachekey, loadResources(loader, filename, false));
    }

    PageResourcesProvider(String cachekey, InputStream in) {
        // An empty key always reads the stream. On a cache hit the stream is closed unread.
        if(!cachekey.isEmpty() && cache.containsKey(cachekey)) {
            resources = cache.get(cachekey);
            try {
                in.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            resources = readResources(in);
            //If this completes without exception - we are okay to put store results on the cache
            cache.put(cachekey, resources);
        }
    }

    PageResourcesProvider(ResourceBundle bundle) {
        resources = new Properties();
        bundle.keySet().forEach( k -> resources.setProperty(k, bundle.getString(k)));
    }

    /**
     * Walks up the superclasses to the first one that declares interfaces and uses the first
     * interface's simple name as the file name.
     */
    private static String getResourceNameFromInterface(Class page) {
        Class current = page;
        while(current.getInterfaces().length == 0){
            current = current.getSuperclass();
        }
        return current.getInterfaces()[0].getSimpleName();
    }

    /**
     * The name is resolved relative to the class's package by Class.getResourceAsStream, and a
     * null filename uses the interface-derived name.
     */
    static InputStream loadResources(Class loader, String filename, boolean isNullable) {
        InputStream res;
        if(filename == null) {
            res = loader.getResourceAsStream(getResourceNameFromInterface(loader) + PROPERTIES_FILE_EXT);
        } else {
            res = loader.getResourceAsStream(filename + PROPERTIES_FILE_EXT);
        }
        if(res == null  && !isNullable) {
            throw new IllegalArgumentException(String.format("Properties file for %s not found", loader.getName()));
        }
        return res;
    }

    /**
     * The try-with-resources closes the stream even when parsing fails.
     */
    private static Properties readResources(InputStream in) {
        Properties res = new Properties();
        try (InputStream stream = in) {
            res.load(stream);
            return res;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Null arguments are dropped before formatting, so formatIf("%s-%s", null, "a", "b") gives
     * "a-b". All-null or no arguments return the source unformatted.
     */
    static String formatIf(String source, String ... values) {
        if(values == null || values.length == 0) {
            return source;
        }
        if(Arrays.stream(values).allMatch(v -> v == null)) {
            return source;
        }
        return String.format(source, Arrays.stream(values).filter(v -> v != null).toArray());
    }

    @Override
    public void setOverride(Properties override) {
        if(override == null) {
            return;
        }
        // Override keys replace same-named entries; other keys are kept. They go into a copy, so
        // the cached resources that other pages share stay unchanged.
        Properties merged = new Properties();
        merged.putAll(resources);
        override.stringPropertyNames().forEach( k -> merged.setProperty(k, override.getProperty(k)));
        resources = merged;
    }

    @Override
    public void setOverride(ResourcesProvider override) {
        if(override == null) {
            return;
        }
        // Accepts only PageResourcesProvider instances and merges their properties.
        setOverride(((PageResourcesProvider)override).resources);
    }
    @Override
    public String get(String key, String ... args) {
        // This instance's properties win over shared ones, and a key found in neither throws.
        if(resources.containsKey(key)) {
            return formatIf(resources.getProperty(key), args);
        }
        if(shared.containsKey(key)) {
            return formatIf(shared.getProperty(key), args);
        }
        throw new IllegalArgumentException(String.format("Can't find resource [%s]", key));
    }
}
