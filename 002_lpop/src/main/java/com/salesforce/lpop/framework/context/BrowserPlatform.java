/*
 * Contract describing a browser target: its name, its version, and yes-or-no queries for browser
 * family, mobile OS, hybrid app and phone or tablet form.
 */
package com.salesforce.lpop.framework.context;

public interface BrowserPlatform
{
    public String getName();
    public String getVersion();
    public boolean isMobile();
    public boolean isIE();
    public boolean isIOS();
    public boolean isFirefox();
    public boolean isChrome();
    public boolean isIOSHybrid();
    public boolean isAndroid();
    public boolean isAndroidHybrid();
    public boolean isPhone();
    public boolean isTablet();
    public boolean isHybrid();
}
