/*
 * Checks the entry object of the page-object API: a started session reports the header's app name,
 * getUtilities throws a NullPointerException when only the driver was set, and setDriver rejects a
 * null driver with an IllegalArgumentException.
 */
package com.salesforce.lpop.integration;

import static org.junit.Assert.assertEquals;

import com.salesforce.lpop.StubOrgTestBase;
import com.salesforce.lpop.framework.markers.ApplicationType;

import org.junit.Test;

public class LightningPageObjectsTest extends StubOrgTestBase {

    @Test
    public void headerShowsTheAppName() {
        LightningPageObjects lpop = start(ApplicationType.SALES_LEX, "lightning/page/home");
        assertEquals("Sales", lpop.getApp().header().getAppName());
    }

    @Test(expected = NullPointerException.class)
    public void utilitiesNeedTheApp() {
        LightningPageObjects lpop = new LightningPageObjectsImpl();
        // The shared driver is set first, so the expected exception can only come from
        // getUtilities with no app chosen.
        lpop.setDriver(driver);
        lpop.getUtilities();
    }

    @Test(expected = IllegalArgumentException.class)
    public void driverIsRequired() {
        new LightningPageObjectsImpl().setDriver(null);
    }
}
