/*
 * Page object with no members of its own for a console workspace, bound to the workspace root and
 * created by the Spring configuration.
 */
package com.salesforce.lpop.feature.console;

import com.salesforce.lpop.framework.impl.PageObjectComponentImpl;
import com.salesforce.webutils.annotations.PageObject;

@PageObject(root = "console.workspace.root")
public class ConsoleWorkspaceImpl extends PageObjectComponentImpl implements ConsoleWorkspace
{
    ConsoleWorkspaceImpl()
    {
    }
}
