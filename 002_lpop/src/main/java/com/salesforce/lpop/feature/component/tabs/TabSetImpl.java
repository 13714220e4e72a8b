package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.Component;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "tab.set.root")
public class TabSetImpl extends PageObjectComponentImpl implements TabSet
{
    /**
     * TabBar defines the tabs view in main page, can be used to check active tabs, pinned tab, dirty tabs..
     */
    @Component
    private TabBar tabBar;

    @Override
    public TabBar getTabBar()
    {
        // Loaded on every call rather than once at injection, so the bar is located against the
        // page as it is now.
        tabBar.load();
        return tabBar;
    }
}
