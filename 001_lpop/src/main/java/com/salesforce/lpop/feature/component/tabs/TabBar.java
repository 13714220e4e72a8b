/*
 * Declares a tab bar page object. It can click tabs by title or position, list all tab titles or
 * only the pinned, unpinned or dirty ones, query the active tab and close a tab. TabBarImpl
 * implements it over the bar's items and links.
 */
package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.List;

@Migrated(by = "11/8/18 by alex.morgan", lpop1 = "feature/global/TabBar.java", notes = "javadoc missing in LPOP1")
@Ownership(Feature.BASE_COMPONENTS)
public interface TabBar extends LightningPageObject {

    @Migrated
    void clickTab(String tabName);

    @Migrated
    void clickTab(int tabIndex);

    @Migrated
    @Unchecked
    List<String> getTabs();

    @Migrated
    String getActiveTabName();

    @Migrated
    @Unchecked
    boolean isActiveTabFocused();

    @Migrated
    @Unchecked
    List<String> getPinnedTabs();

    @Migrated
    @Unchecked
    List<String> getUnpinnedTabs();

    @Migrated
    @Unchecked
    List<String> getDirtyTabs();

    /**
     * TabBarImpl returns the id attribute of the item at the position of the link whose title
     * equals tabName.
     */
    @Migrated
    @Unchecked
    String getTabId(String tabName);

    @Migrated
    @Unchecked
    boolean isTabDirty(String tabName);

    @Migrated
    @Unchecked
    void closeTab(String tabName);

    @Migrated
    @Unchecked
    int getNumberOfTabs();

}
