package com.salesforce.lpop;

import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.context.ApplicationType;

import org.junit.Test;

/**
 * 002's example: start, sign in, and read the app's name from the header.
 */
public class GettingStartedExampleTest extends StubOrgTestBase {

    @Test
    public void signInAndReadTheHeader() {
        Application app = start(ApplicationType.LEX);
        System.out.println("[002 example] signed in; the header shows the app " + app.header().getAppName());
    }
}
