/*
 * Builds expectations that act on the driver instead of on an element, each wrapping one
 * WebDriverUtil call in ExpectationDriver with a log message. The call runs when the expectation's
 * value is read, and the openTab and navigate forms report true once their action completes.
 */
package com.salesforce.lpop.webutils.impl.expectations;

import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.api.expectations.Expectations;

import org.openqa.selenium.Alert;

public class ExpectationsDriver {

    public static Expectations<Alert> alert() {
        return new ExpectationsTypes.ExpectationDriver<>("get javascript alert", WebDriverUtil::waitForAlertPresent);
    }

    public static Expectations<String> url(boolean isUseJS) {
        return new ExpectationsTypes.ExpectationDriver<>("get current url", util -> util.getCurrentUrl(isUseJS));
    }

    public static Expectations<Boolean> openTab() {
        // Returning true ends a wait after the first call that doesn't throw, so the tab is opened
        // once unless an ignored exception causes a retry.
        return new ExpectationsTypes.ExpectationDriver<>("open new browser tab", util -> {
            util.openTab();
            return true;
        });
    }

    public static Expectations<Boolean> navigate(String fullUrl) {
        return new ExpectationsTypes.ExpectationDriver<>("navigate to url " + fullUrl, util -> {
            util.get(fullUrl);
            return true;
        });
    }

}
