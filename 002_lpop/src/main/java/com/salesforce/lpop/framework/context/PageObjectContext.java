package com.salesforce.lpop.framework.context;

public interface PageObjectContext {

    /**
     * Get a generated SpringBean
     * 
     * @param clazz
     * @param name an empty name will return default bean
     * @return
     */
    public <S> S getBean(Class<S> clazz, String name);

    /**
     * return the Server URL such as dev server or staging,
     * return "" if no available
     * 
     * @return
     */
    public String getAppServerUrl();

    /**
     * override the default url
     * 
     * @param url
     */
    public void setAppServerUrl(String url);

    /**
     * max waiting timeout, default 0
     * 
     * @return
     */
    public int getTimeout();
    
    /**
     * max waiting timeout
     * 
     * @param timeout
     */
    public void setTimeout(int timeout);
    
    /**
     * set / get browser platform type with specific version, such as "ie11"
     * 
     * @return
     */
    public BrowserPlatform getBrowserType();

    /**
     * Until this is set, PageObjectContextImpl.getBrowserType throws IllegalStateException, and
     * setting null restores that state.
     */
    void setBrowserType(BrowserPlatform browserType);
}
