/*
 * Represents the console workspace and returns its first child page object of the requested type,
 * built with the given parameters.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

import java.util.Map;

@Locator("console.workspace.root")
public class ConsoleWorkspaceImpl extends LightningPageObjectImpl implements ConsoleWorkspace {

    @Override
    public <T extends WebComponent> T getContent(Class<T> clazz, Map<Object, Object>... params) {
        return loadChild(clazz, 0, params);
    }
}
