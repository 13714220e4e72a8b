package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.api.WebComponent;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;

import java.util.Map;

/**
 * Both locators are given so that one object serves the aura markup and the lightning tab set
 * behind a shadow root. Locator keys resolve from TabBarImpl's resources.
 */
@Locator("aura.tab.root")
@ShadowHost(@Locator("lightning.tab.root"))
@WithResources(TabBarImpl.class)
public class LightningTabSetImpl extends LightningPageObjectImpl implements LightningTabSet {

    @Override
    public int getNumberOfTabs() {
        return 0;
    }

    @Override
    public int getActiveTabIndex() {
        return 0;
    }

    @Override
    public String getActiveTabName() {
        return null;
    }

    @Override
    public void clickTab(String tabName) {

    }

    @Override
    public void clickTab(int tabIndex) {

    }

    @Override
    public <T extends WebComponent> T getTabContent(Class<T> returnClass, Map<Object, Object>... params) {
        // The content is loaded with loadPage, and the params pass through unchanged.
        // ConsoleWorkspaceImpl.getContent uses loadChild instead.
        return loadPage(returnClass, params);
    }

    @Override
    public String getTabText() {
        return null;
    }

    @Override
    public String getLabel(int index) {
        return null;
    }

    @Override
    public int getTabIndexByLabel(String tabName) {
        return 0;
    }

}
