/*
 * Holds one Spring annotation context, registered from the given configuration classes and
 * refreshed before any lookup, plus mutable settings for server URL, wait timeout and browser
 * type.
 */
package com.salesforce.lpop.framework.context;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class PageObjectContextImpl implements PageObjectContext {

    private final AnnotationConfigApplicationContext pcontext;
    private int timeout = 0;
    private String url;
    private BrowserPlatform browserType = null;
    
    PageObjectContextImpl(Class... configs) {
        pcontext = new AnnotationConfigApplicationContext();
        pcontext.register(configs);
        pcontext.refresh();
    }

    @Override
    public <S> S getBean(Class<S> clazz, String name) {
        // An empty name looks the bean up by type alone, as in getBean(SearchResultGrid.class,
        // ""); a null name throws NullPointerException.
        return name.isEmpty()? pcontext.getBean(clazz) : pcontext.getBean(name, clazz);
    }

    @Override
    public String getAppServerUrl() {
        if(null == url) return "";
        return url;
    }
    
    @Override
    public void setAppServerUrl(String url) {
        this.url = url;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
    
    public BrowserPlatform getBrowserType() {
        // Fails fast until setBrowserType is called with a non-null value; passing null later
        // makes it fail again.
        if(null == browserType) {
            throw new IllegalStateException("Browser type is not set");
        }
        return browserType;
    }

    public void setBrowserType(BrowserPlatform browserType) {
        this.browserType = browserType;
    }
}
