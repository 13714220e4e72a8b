/*
 * Static logging helpers over one shared log4j logger named "LPOP". Methods that take a message
 * drop null or empty strings, so callers can pass optional text, while error(Throwable) forwards
 * every call.
 */
package com.salesforce.lpop.webutils.api.logger;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public interface CustomLogger {

  Logger logger = Logger.getLogger("LPOP");

  static void info(String message) {
    if(message != null && !message.isEmpty()) {
      logger.info(message);
    }
  }

  static void log(Priority priority, String message) {
    if(message != null && !message.isEmpty()) {
      logger.log(priority, message);
    }
  }

  static void error(Throwable t) {
    logger.error(t);
  }

  static void error(String s) {
    if(s != null && !s.isEmpty()) {
      logger.error(s);
    }
  }

  static void warning(String s) {
    if(s != null && !s.isEmpty()) {
      logger.warn(s);
    }
  }
}
