/*
 * Mobile platforms: always mobile, never Internet Explorer.
 */
package com.salesforce.lpop.framework.context;

public enum BrowserUserAgent implements UserAgent { IOS, ANDROID;

	@Override public boolean isIE() { return false; }

	@Override public boolean isMobile() { return true; }
}
