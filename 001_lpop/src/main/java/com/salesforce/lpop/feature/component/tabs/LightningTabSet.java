/*
 * Declares the operations of a tab set page object. They cover counting tabs, reading the active
 * tab's index and label, clicking a tab by title or by position, and reading tab content.
 * LightningTabSetImpl implements them by locating the tab items and the link inside each item.
 */
package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.Map;

@Migrated(
        by = "8/15/18 alex.morgan",
        notes = "javadoc is missing in LPOP1",
        lpop1 = {"feature/global/TabBar.java",
                "feature/auracomponents/tabs/TabBar.java",
                "feature/auracomponents/tabs/TabSet.java",
                "feature/auracomponents/tabs/Tab.java"})
@Ownership(Feature.BASE_COMPONENTS)
public interface LightningTabSet extends LightningPageObject {

    // Implemented by counting only the tab items that are displayed.
    @Migrated(lpop1 = "boolean getTabCount(isInsideShadow)")
    @Unchecked
    int getNumberOfTabs();

    @Migrated(lpop1 = "did not work in shadow dom")
    @Unchecked
    int getActiveTabIndex();

    @Migrated
    @Unchecked
    String getActiveTabName();

    @Migrated
    @Unchecked
    void clickTab(String tabName);

    @Migrated
    @Unchecked
    void clickTab(int tabIndex);

    @Migrated(lpop1 = "was Tab.getTabBody()")
    @Unchecked
    <T extends WebComponent> T getTabContent(Class<T> returnClass, Map<Object, Object>... params);

    @Migrated(lpop1 = "was in Tab")
    @Unchecked
    String getTabText();

    // In LightningTabSetImpl the label is the link's title attribute, which getTabIndexByLabel
    // also matches exactly.
    @Migrated(lpop1 = "was in TabBar")
    @Unchecked
    String getLabel(int index);

    @Unchecked
    @Migrated(lpop1 = "was in TabBar")
    int getTabIndexByLabel(String tabName);

}
