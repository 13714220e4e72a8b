/*
 * Declares an entry of the app navigation bar's overflow dropdown. The entry is clicked by
 * matching its text against a Hamcrest matcher, and AppNavBarImpl opens the dropdown before
 * calling it.
 */
package com.salesforce.lpop.feature.appexperience.desktop.navbar;

import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.markers.Feature;
import com.salesforce.lpop.framework.markers.Migrated;
import com.salesforce.lpop.framework.markers.Ownership;

import org.hamcrest.Matcher;

@Ownership(Feature.APP_EXPERIENCE) @Migrated(notes = "in LPOP1 was part of AppNavBar")
public interface AppNavBarOverflowItem extends LightningPageObject {
    void click(Matcher<String> matcher);
}
