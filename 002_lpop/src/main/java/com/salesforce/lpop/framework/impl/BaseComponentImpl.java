/*
 * Resolves resources for field components: each component gets the app-keyed "base" properties,
 * overlaid with properties for its own class when such a file exists. It reads its label from the
 * label element just before its root.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.feature.component.SpringConfigBaseComponents;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.ResourcesProvider;
import com.salesforce.webutils.pageobject.WebComponent;

import java.io.InputStream;
import java.util.Map;

import org.openqa.selenium.By;

public abstract class BaseComponentImpl extends WebComponentImpl implements WebComponent, Field {

    private static final String SHARED_RESOURCES = "base";

    @Override
    protected ResourcesProvider setPageResources(Map<Object, Object> parameters, PageObject po) {
        String key = getPageController().getCurrentApp().getClass().getSimpleName();
        // The cache key joins the current app's class name with "base", so each app reads the
        // shared file once.
        resources = new PageResourcesProvider(
                String.format("%s_%s", key, SHARED_RESOURCES),
                SpringConfigBaseComponents.class,
                SHARED_RESOURCES);
        // This is a nullable lookup by the first interface's name, so a missing file just leaves
        // the base resources in place.
        InputStream in = PageResourcesProvider.loadResources(getClass(), null, true);
        if(in != null) {
            resources.setOverride(new PageResourcesProvider(
                    String.format("%s_%s", key, getClass().getSimpleName()),
                    in));
        }
        return resources;
    }

    @Override
    public String getLabel() {
        return getRootElement().get("get sibling label", f -> f.findElement(By.xpath("preceding-sibling::label[1]")).getText());
    }
}
