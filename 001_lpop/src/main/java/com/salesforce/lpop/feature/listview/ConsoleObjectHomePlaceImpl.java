package com.salesforce.lpop.feature.listview;

import com.salesforce.lpop.webutils.api.annotations.Locator;

/**
 * Object home inside the active console workspace tab.
 */
@Locator("console.object.home.root")
public class ConsoleObjectHomePlaceImpl extends ObjectHomePlaceImpl {
}
