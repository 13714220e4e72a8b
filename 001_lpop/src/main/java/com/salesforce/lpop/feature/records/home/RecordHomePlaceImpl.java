/*
 * Implements the record home page by loading its parts on demand. Actions are taken from the
 * highlights panel. Related lists are reached by switching the main tab bar to the related tab
 * first.
 */
package com.salesforce.lpop.feature.records.home;

import com.salesforce.lpop.feature.appexperience.DesktopAction;
import com.salesforce.lpop.feature.component.tabs.TabBar;
import com.salesforce.lpop.feature.records.related.RelatedListContainer;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("record.home.root")
public class RecordHomePlaceImpl extends LightningPageObjectImpl implements RecordHomePlace {

    @Internal(@Locator("record.home.main.tab.set"))
    private TabBar mainTabSet;

    @Override public HighlightsPanel getHighlightsPanel() {
        return loadPage(HighlightsPanel.class);
    }

    @Override public TabBar getMainTabSet() {
        return mainTabSet;
    }

    @Override public RelatedListContainer getRelatedListContainer() {
        String related = getStaticResource("related.text");
        TabBar bar = getMainTabSet();
        // Clicks the related tab only when the active tab name does not already contain the
        // "related.text" resource, so calling this twice does not click again.
        if (!bar.getActiveTabName().contains(related))
            bar.clickTab(related);
        return loadChild(RelatedListContainer.class, 0);
    }

    @Override public DesktopAction getActions() {
        return getHighlightsPanel().getActions();
    }

    @Override public <V extends WebComponent> V getTabBody(Class<V> body) {
        // Loads the first child of the requested type, whichever tab is active.
        return loadChild(body, 0);
    }
}
