/*
 * Fixed set of browser targets, each holding a name, a version string and a mobile flag, with
 * category queries answered by identity checks against the constants. Hybrid constants also count
 * as iOS or Android and as phone or tablet, so one constant can satisfy several queries.
 */
package com.salesforce.lpop.framework.context;

public enum BrowserType implements BrowserPlatform
{
    FIREFOX("firefox"),
    IE8("ie8", "8"),
    IE9("ie9", "9"),
    IE10("ie10", "10"),
    IE11("ie11", "11"),
    EDGE("edge", "14"),
    GOOGLECHROME("googlechrome"),
    SAFARI("safari"),
    ANDROID_PHONE("android_phone", true),
    ANDROID_TABLET("android_tablet", true),
    ANDROID_HYBRID_PHONE("android_hybrid_phone", true),
    ANDROID_HYBRID_TABLET("android_hybrid_tablet", true),
    IPHONE("iphone", true),
    IPAD("ipad", true),
    IPHONE_HYBRID("iphone_hybrid", true),
    IPAD_HYBRID("ipad_hybrid", true);

    private final String name;
    private final String version;
    private final boolean isMobile;

    /**
     * Version defaults to "" and mobile to false, as for FIREFOX and SAFARI.
     */
    private BrowserType(String browserName)
    {
        this(browserName, "", false);
    }

    private BrowserType(String browserName, String browserVersion)
    {
        this(browserName, browserVersion, false);
    }

    /**
     * Used by every mobile constant; version stays "", so getVersion returns "" for all of them.
     */
    private BrowserType(String browserName, boolean isMobile)
    {
        this(browserName, "", isMobile);
    }

    private BrowserType(String browserName, String browserVersion, boolean isMobile)
    {
        this.name = browserName;
        this.version = browserVersion;
        this.isMobile = isMobile;
    }

    public String getName()
    {
        return this.name;
    }

    public String getVersion()
    {
        return this.version;
    }

    /**
     * The flag comes from the constructor, not from the category queries, though every constant
     * built with true is also an iOS or Android constant.
     */
    public boolean isMobile()
    {
        return this.isMobile;
    }

    /**
     * Covers IE8 through IE11 only; EDGE is not counted.
     */
    public boolean isIE()
    {
        return this == IE8 || this == IE9 || this == IE10 || this == IE11;
    }

    /**
     * isIE11 and isEdge are not in BrowserPlatform, so they need a BrowserType reference.
     */
    public boolean isIE11()
    {
        return this == IE11;
    }

    public boolean isEdge()
    {
        return this == EDGE;
    }

    public boolean isIOS()
    {
        return this == IPHONE || this == IPAD || this == IPHONE_HYBRID || this == IPAD_HYBRID;
    }

    public boolean isFirefox() {
        return this == FIREFOX;
    }

    public boolean isChrome() {
        return this == GOOGLECHROME;
    }
    
    public boolean isIOSHybrid()
    {
        return this == IPHONE_HYBRID || this == IPAD_HYBRID;
    }

    public boolean isAndroid()
    {
        return this == ANDROID_PHONE || this == ANDROID_TABLET || this == ANDROID_HYBRID_PHONE
                || this == ANDROID_HYBRID_TABLET;
    }

    public boolean isAndroidHybrid()
    {
        return this == ANDROID_HYBRID_PHONE || this == ANDROID_HYBRID_TABLET;
    }

    public boolean isPhone()
    {
        return this == IPHONE || this == IPHONE_HYBRID || this == ANDROID_PHONE || this == ANDROID_HYBRID_PHONE;
    }

    public boolean isTablet()
    {
        return this == IPAD || this == IPAD_HYBRID || this == ANDROID_TABLET || this == ANDROID_HYBRID_TABLET;
    }

    /**
     * Example: IPHONE_HYBRID is true here and for isMobile, isIOS, isIOSHybrid and isPhone, and
     * false for isTablet and isAndroid.
     */
    public boolean isHybrid()
    {
        return this == IPHONE_HYBRID || this == IPAD_HYBRID || this == ANDROID_HYBRID_PHONE
                || this == ANDROID_HYBRID_TABLET;
    }
}
