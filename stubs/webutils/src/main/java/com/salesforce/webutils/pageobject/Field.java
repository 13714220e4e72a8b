/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.pageobject;

/**
 * A form field.
 */
public interface Field {

    String getLabel();

    Object getValue();

    void setValue(Object... values);
}
