/*
 * Example flows that start on an object home page that is already open, open its first record and
 * act on that record's page. clickFirstRecord returns the RecordHomePlace used for the related
 * list, the highlights panel and the actions.
 */
package com.salesforce.lpop.playground.examples;

import com.salesforce.lpop.feature.listview.ObjectHomePlace;
import com.salesforce.lpop.feature.records.home.RecordHomePlace;
import com.salesforce.lpop.playground.TestBase;

/**
 * Test page objects that stay on record home
 */
public class RecordHomeTest extends TestBase {

    public void openRelatedAccount() {
        log("object home page is already open");
        ObjectHomePlace objectHomePlace= getApp().load(ObjectHomePlace.class);
        
        log("click first account in the list");
        RecordHomePlace recordHome = objectHomePlace.getListViewManager().clickFirstRecord();
        log("access Related Contacts for the opened account");
        recordHome.getRelatedListContainer().getCard("Contact");
    }

    public void openRecordHome() {
        log("object home page is already open");
        ObjectHomePlace objectHomePlace = getApp().load(ObjectHomePlace.class);
        
        log("click first account in the list");
        RecordHomePlace recordHome = objectHomePlace.getListViewManager().clickFirstRecord();
        // Reads the Account Owner value from the highlights panel. When assertions are enabled,
        // the assert requires it to be non-empty before Edit is clicked.
        String value = recordHome.getHighlightsPanel().getSecondaryField("Account Owner");
        assert !value.isEmpty();

        recordHome.getActions().clickAction("Edit");
    }
}
