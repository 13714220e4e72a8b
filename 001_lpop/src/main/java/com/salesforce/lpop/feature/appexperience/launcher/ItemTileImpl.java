/*
 * Item row whose root locator is chosen at load time from bootstrap parameters: an exact title, a
 * partial title, or none, each filled into a static resource pattern. getTitle and click then both
 * act on that root element.
 */
package com.salesforce.lpop.feature.appexperience.launcher;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.BootstrapParameter;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

import java.util.HashMap;
import java.util.Map;

@Locator("app.launcher.items.list.item")
@WithResources(AppLauncherImpl.class)
public class ItemTileImpl extends LightningPageObjectImpl implements ItemTile {

    @Override
    protected Map<Object, Object> initialize(Map<Object, Object>... params) {

        String title;
        String locator;

        // EXACT_TITLE is checked before PARTIAL_TITLE, and with neither the untitled "html.link"
        // resource is used; e.g. EXACT_TITLE.asMap("Leads") formats "Leads" into the exact-title
        // pattern.
        title = BootstrapParameter.getParameter(ItemTileType.EXACT_TITLE, String.class, params);
        if (title != null) {
            locator = String.format(getStaticResource("html.link.exact.title"), title);
        } else {
            title = BootstrapParameter.getParameter(ItemTileType.PARTIAL_TITLE, String.class, params);
            if (title != null) {
                locator = String.format(getStaticResource("html.link.containing.title"), title);
            } else {
                locator = getStaticResource("html.link");
            }
        }

        Map<Object, Object> res = super.initialize(params);
        // Put after super.initialize, so the chosen locator replaces any value the base map holds
        // under ROOT_LOCATOR_STRING.
        res.put(BootstrapParameter.ROOT_LOCATOR_STRING, locator);
        return res;
    }

    @Override
    public String getTitle() {
        return getRootPageElement().getText();
    }

    @Override
    public void click() {
        getRootPageElement().click("click app launcher item");
    }

    static enum ItemTileType {
        NO_TITLE,
        PARTIAL_TITLE,
        EXACT_TITLE;

        /**
         * Builds a one-entry map keyed by the constant itself, the form getParameter reads back in
         * initialize.
         */
        public Map<Object, Object> asMap(Object value) {
            Map<Object, Object> map = new HashMap<>();
            map.put(this, value);
            return map;
        }
    }
}
