/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.utils;

import org.apache.log4j.Logger;

/**
 * Log of the page objects' steps, on the log4j logger "LPOP".
 */
public final class LPOPLogger {

    private static final Logger LOGGER = Logger.getLogger("LPOP");

    private LPOPLogger() {
    }

    public static void info(String message) {
        LOGGER.info(message);
    }
}
