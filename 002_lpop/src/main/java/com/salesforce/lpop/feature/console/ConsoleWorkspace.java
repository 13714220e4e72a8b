package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.api.PageObjectComponent;

/**
 * Console workspace
 */
public interface ConsoleWorkspace extends PageObjectComponent
{
}
