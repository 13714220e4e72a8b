/*
 * Exposes a tab set whose tab bar callers can reach.
 */
package com.salesforce.lpop.feature.component.tabs;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Tab set
 */
public interface TabSet extends PageObjectComponent
{
    TabBar getTabBar();
}
