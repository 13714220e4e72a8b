package com.salesforce.lpop.feature.desktop;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Modal pane from Desktop Test Console
 * 
 *
 */
public interface DesktopPanel extends PageObjectComponent {

}
