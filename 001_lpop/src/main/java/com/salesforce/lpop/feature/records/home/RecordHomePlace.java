/*
 * Defines the record home page: its highlights panel, main tab bar, related lists, actions, and
 * the body of a tab loaded as a requested type.
 */
package com.salesforce.lpop.feature.records.home;

import com.salesforce.lpop.feature.appexperience.DesktopAction;
import com.salesforce.lpop.feature.component.tabs.TabBar;
import com.salesforce.lpop.feature.records.related.RelatedListContainer;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;

/**
 * The home page of the record
 */
public interface RecordHomePlace extends LightningPageObject {

    HighlightsPanel getHighlightsPanel();

    TabBar getMainTabSet();

    RelatedListContainer getRelatedListContainer();

    DesktopAction getActions();

    <T extends WebComponent> T getTabBody(Class<T> body);
}
