/*
 * Desktop browsers; only IE11 reports as IE, none as mobile.
 */
package com.salesforce.lpop.framework.context;

public enum BrowserType implements UserAgent { FIREFOX, IE11, GOOGLECHROME;

	@Override
	public boolean isIE() {
		return IE11.equals(this);
	}

	@Override
	public boolean isMobile() {
		return false;
	}
}
