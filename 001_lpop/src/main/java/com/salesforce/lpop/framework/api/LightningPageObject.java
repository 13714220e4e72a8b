/*
 * Extends the web component contract with logging, waiting on expectations, and loading XML and
 * properties resources from a stream, bundle or class-relative path. xml() gives lookup of record
 * form fields.
 */
package com.salesforce.lpop.framework.api;

import com.salesforce.lpop.webutils.api.expectations.Expectations;

import java.io.InputStream;
import java.util.ResourceBundle;

public interface LightningPageObject extends WebComponent {

    void log(final String message);

    <T> T wait(final String message, final Expectations<T> expectations);

    XmlPageObject xml();

    void setXml(final InputStream xml);

    void setXml(final Class resource, final String path);

    void setResources(final InputStream properties);

    void setResources(final ResourceBundle resources);

    void setResources(final Class resource, final String path);
}
