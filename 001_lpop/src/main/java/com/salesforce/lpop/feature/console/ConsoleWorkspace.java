package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.markers.AppContexts;
import com.salesforce.lpop.framework.markers.ApplicationType;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

import java.util.Map;

/**
 * A console workspace. ConsoleInlinePanelImpl falls back to the first workspace as its parent when
 * none is given.
 */
@Migrated(by = "8/30/18 by alex.morgan")
@Ownership(Feature.CONSOLE_EXPERIENCE)
@AppContexts(ApplicationType.SALES_CONSOLE)
public interface ConsoleWorkspace extends LightningPageObject {

    /**
     * @param <T>     type of web component page
     * @param clazz   expected web component page
     * @param params optional parameters related to web element and web component
     * @return instance of the page
     */
    public <T extends WebComponent> T getContent(Class<T> clazz, Map<Object, Object>... params);
}
