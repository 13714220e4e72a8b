/*
 * Adds no behaviour of its own: only a root locator, plus its resources taken from
 * ListViewManagerImpl through @WithResources.
 */
package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.framework.annotations.WithResources;
import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;

@Locator("list.view.button.bar")
@WithResources(ListViewManagerImpl.class)
public class ListViewManagerButtonBarImpl extends LightningPageObjectImpl implements ListViewManagerButtonBar {
}
