/*
 * Supplies string resources to page objects from .properties files found next to their classes.
 * setPageResources merges the files named after each loader class from WithResources, then applies
 * the page's own overrides, and wraps the result in a provider. get looks in that merged set first
 * and then in a "shared" bundle loaded at class initialisation, formatting the value with the
 * non-null arguments. Loaded files are cached statically by package-qualified name and shared by
 * all providers; getProperties and isOverride are synchronized around that cache.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.api.ResourcesProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

public class PageResourcesProvider implements ResourcesProvider {

    /**
     * Keys look like the loader's package name, a dot, then the file name, so classes in different
     * packages with the same interface name do not collide. getResourcesCache exposes this live
     * map.
     */
    private static final Map<String, Properties> resources_cache = new HashMap<>();

    private static final Properties shared = new Properties();

    private static final String PROPERTIES_FILE_EXT = ".properties";

    /**
     * Keys of files that were requested with isOverride set; only added to, never cleared.
     */
    private static final Set<String> override = new HashSet<>();

    static {
        // A "shared" bundle has to be on the classpath, otherwise class initialisation fails and
        // no provider can be created.
        ResourceBundle bundle = ResourceBundle.getBundle("shared");
        bundle.keySet().forEach(key -> shared.setProperty(key, bundle.getString(key)));
    }

    private final Properties resources;

    private PageResourcesProvider(Properties resources) {
        this.resources = resources;
    }

    public static Map<String, Properties> getResourcesCache() {
        return resources_cache;
    }

    /**
     * Null arguments are dropped before formatting, so format("%s of %s", "1", null, "3") yields
     * "1 of 3". With no non-null arguments the source is returned as is, and any '%' in it stays
     * literal.
     */
    private static String format(String source, String... values) {
        if (values == null || values.length == 0) {
            return source;
        }
        if (Arrays.stream(values).noneMatch(v -> v != null)) {
            return source;
        }
        return String.format(source, Arrays.stream(values).filter(v -> v != null).toArray());
    }

    public static synchronized boolean isOverride(String key) {
        return override.contains(key);
    }

    static ResourcesProvider setPageResources(Properties pageResources, Class annotated) {
        // Later loaders overwrite keys of earlier ones, and pageResources overwrites them all.
        Class[] loaders = WithResources.Loaders.get(annotated);
        Properties resources = new Properties();

        for (int i = 0; i < loaders.length; ++i) {
            // A missing file yields an empty Properties here, because no error message is passed.
            Properties p = getProperties(loaders[i], null, false);
            if (p != null) {
                p.stringPropertyNames().forEach(name -> resources.setProperty(name, p.getProperty(name)));
            }
        }

        if (pageResources != null) {
            pageResources.stringPropertyNames().forEach(name -> resources.setProperty(name, pageResources.getProperty(name)));
        }

        return new PageResourcesProvider(resources);
    }

    static synchronized Properties getProperties(Class loader, String filename, boolean isOverride) {
        // Without a filename the file is named after the first interface found on the loader's
        // class chain.
        String name = (filename == null ? getInterface(loader).getSimpleName() : filename) + PROPERTIES_FILE_EXT;
        String key = loader.getPackage().getName() + "." + name;
        if (isOverride) {
            override.add(key);
        }
        Properties res;
        // Missing files are cached as empty sets too, so a file added later is never read again in
        // this JVM.
        if (resources_cache.containsKey(key)) {
            res = resources_cache.get(key);
        } else {
            try (InputStream in = loader.getResourceAsStream(name)) {
                res = getPropertiesFromInput(in, isOverride ? key + " resources not found" : null);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            resources_cache.put(key, res);
        }
        return res;
    }

    public static Class getInterface(Class page) {
        Class current = page;
        while (current.getInterfaces().length == 0) {
            current = current.getSuperclass();
        }
        return current.getInterfaces()[0];
    }

    static Properties getPropertiesFromInput(InputStream in, String error) {
        // A non-null error turns missing or unreadable input into an exception; with null, a
        // missing stream gives an empty set and a load failure returns whatever was read so far.
        IllegalArgumentException err = error == null ? null : new IllegalArgumentException(error);
        if (in == null && err != null) {
            throw err;
        }

        Properties res = new Properties();
        if (in == null) {
            return res;
        }
        try {
            res.load(in);
        } catch (IOException e) {
            if (err != null) {
                err.initCause(e);
                throw err;
            }
        }
        return res;
    }

    static Properties getPropertiesFromBundle(ResourceBundle bundle) {
        Properties res = new Properties();
        bundle.keySet().forEach(key -> res.setProperty(key, bundle.getString(key)));
        return res;
    }

    @Override
    public String get(String key, String... args) {
        // Page resources shadow the shared bundle; a key found in neither throws rather than
        // returning null.
        if (resources.containsKey(key)) {
            return format(resources.getProperty(key), args);
        }
        if (shared.containsKey(key)) {
            return format(shared.getProperty(key), args);
        }

        throw new IllegalArgumentException(String.format("Can't find property [%s]", key));
    }
}
