package com.salesforce.lpop.customizations;

import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.feature.records.form.RecordFormImpl;
import com.salesforce.lpop.framework.api.XmlPageObject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class for extending {@link RecordForm}
 * <p>Usage:
 * <li> XML file name defaults to the simpleName of class
 * <li>XML file name can be overriden (name param) and XML file is loaded relative to the
 * loader param class.
 */
public abstract class CustomRecordForm extends RecordFormImpl implements RecordForm {

    /**
     * Force set of XmlPageObject even if some XML was loaded
     */
    protected final void setXml() {
        // The annotation must be on the concrete class itself. XmlPage is not @Inherited, so one
        // placed on a superclass is not seen here.
        if (!getClass().isAnnotationPresent(XmlPage.class)) {
            throw new IllegalArgumentException("RecordForm needs @XmlPage annotation");
        }
        final XmlPage xmlPage = getClass().getDeclaredAnnotation(XmlPage.class);
        // An empty name falls back to the simple class name, so a class MyForm loads "MyForm"
        // relative to the loader class.
        setXml(xmlPage.loader(), xmlPage.name().isEmpty() ? getClass().getSimpleName() : xmlPage.name());
    }

    @Override
    public XmlPageObject xml() {
        // Loads the annotated XML only when nothing is set yet. Calling setXml() directly replaces
        // whatever was loaded.
        if (!isXmlSet()) setXml();
        return super.xml();
    }

    /**
     * RUNTIME retention is required so that reflection in setXml() can read it.
     */
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface XmlPage {
        /**
         * @return name of XML file
         */
        String name() default "";

        /**
         * @return loader of XML file.
         */
        Class loader();
    }
}
