/*
 * Declares the page object for the desktop app navigation bar. It covers reading the labels of all
 * items and of hidden items, finding an item by label or active state, clicking items, editing the
 * bar and working its overflow menu. AppNavBarImpl caches the label lists, so callers keep seeing
 * the labels as they were first read.
 */
package com.salesforce.lpop.feature.appexperience.desktop.navbar;

import com.salesforce.lpop.feature.global.panel.DesktopPanelModal;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;
import com.salesforce.lpop.framework.markers.Unchecked;

import java.util.List;

@Migrated(by = "8/31/18 by jane.doe") @Ownership(Feature.APP_EXPERIENCE)
public interface AppNavBar extends LightningPageObject {
    @Unchecked @Migrated DesktopPanelModal editNavBar();

    @Migrated AppNavBarItem getItem(String label);

    @Migrated AppNavBarItem getActiveItem();

    @Migrated void clickItem(String label);

    @Migrated boolean hasOverflow();

    /**
     * Deprecated. The implementation expands the overflow menu before clicking the matching entry.
     */
    @Deprecated
    void clickOverflowItem(String label);

    @Migrated boolean hasItem(String label);

    @Migrated boolean hasOverflowItem(String label);

    @Migrated List<String> getItems();

    @Migrated List<String> getOverflowItems();

    void collapseOverflowMenu();

    void expandOverflowMenu();

}
