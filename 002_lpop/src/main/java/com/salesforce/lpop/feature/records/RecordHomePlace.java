/*
 * Contract for a record home page: its highlights panel, main tab set, action bars by position,
 * and tab bodies of a caller-chosen component type, optionally by index.
 */
package com.salesforce.lpop.feature.records;

import com.salesforce.lpop.feature.appexperience.ForceActions;
import com.salesforce.lpop.feature.component.tabs.TabSet;
import com.salesforce.lpop.framework.api.PageObjectComponent;
import com.salesforce.webutils.pageobject.WebComponent;

public interface RecordHomePlace extends PageObjectComponent {
    
    HighlightsPanel getHighlightsPanel();
    
    TabSet getMainTabSet();
    
    ForceActions getActions(int index);
    
    ForceActions getActions();
    
    <T extends WebComponent> T getTabBody(Class<T> body, int index);
    
    <T extends WebComponent> T getTabBody(Class<T> body);
    
}
