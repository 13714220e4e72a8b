package com.salesforce.lpop.framework.context;

/**
 * An constant set of available app types
 * 
 *
 */
public enum ApplicationType implements AppContext {
    
    /**
     * the default desktop lex app
     */
    LEX,
    
    /**
     * the desktop console app
     */
    CONSOLE,
    
    OTHER;

    /**
     * Example: CONSOLE gives "console" and LEX gives "lex".
     */
    @Override
    public String getBeanName() {
        return name().toLowerCase();
    }
}
