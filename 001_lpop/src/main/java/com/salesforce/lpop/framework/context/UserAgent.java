/*
 * Reports whether the client is Internet Explorer and whether it is mobile.
 */
package com.salesforce.lpop.framework.context;

public interface UserAgent {

    boolean isIE();

    boolean isMobile();
}
