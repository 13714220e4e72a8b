package com.salesforce.lpop.feature.global.panel;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Ownership;

/**
 * Modal panel of the desktop app, such as the record form of "New".
 */
@Ownership(Feature.APP_EXPERIENCE)
public interface DesktopPanelModal extends LightningPageObject, Panel {
}
