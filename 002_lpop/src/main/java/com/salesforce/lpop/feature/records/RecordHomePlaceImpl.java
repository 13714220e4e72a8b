/*
 * Record home page whose parts are fetched on demand: the highlights panel is loaded as a page,
 * and action bars and tab bodies are loaded as children. Only the main tab set is an injected
 * component, returned as is.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.appexperience.ForceActions;
import com.salesforce.lpop.feature.component.tabs.TabSet;
import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.pageobject.WebComponent;

@PageObject(root = "record.home.root", resources = { RecordEditActionsImpl.class })
public class RecordHomePlaceImpl extends PageObjectComponentImpl implements RecordHomePlace {

    @Component
    private TabSet mainTabSet;
    
    public RecordHomePlaceImpl() {
    }

    @Override
    public HighlightsPanel getHighlightsPanel() {
        return loadPage(HighlightsPanel.class);
    }

    @Override
    public TabSet getMainTabSet() {
        return mainTabSet;
    }

    @Override
    public ForceActions getActions(int index) {
        return loadChild(ForceActions.class, index);
    }

    @Override
    public ForceActions getActions() {
        return getActions(0);
    }

    @Override
    public <V extends WebComponent> V getTabBody(Class<V> body, int index) {
        return loadChild(body, index);
    }
    
    // Without an index, the body lookup uses loadChild's single-argument form rather than passing
    // index 0, unlike getActions.
    @Override
    public <V extends WebComponent> V getTabBody(Class<V> body) {
        return loadChild(body);
    }
}
