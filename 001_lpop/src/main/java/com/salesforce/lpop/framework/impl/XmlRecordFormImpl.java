/*
 * Describes a RecordForm's fields in an XML file that is parsed with SAX in the constructor, with
 * this object as the content handler. The document's root element is skipped; every later element
 * adds its label attribute, mapped to the field type chosen by its tag name. getField then looks
 * up the type for a label, finds the matching child component under the RecordForm and loads it.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.feature.component.recordfields.RecordFormField;
import com.salesforce.lpop.feature.records.form.RecordForm;
import com.salesforce.lpop.framework.api.LightningPageObject;
import com.salesforce.lpop.framework.api.XmlPageObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XmlRecordFormImpl extends DefaultHandler implements XmlPageObject {

    /**
     * Label to field type; labels are unique, and a duplicate makes parsing fail.
     */
    private final Map<String, RecordFormField.RecordFormFieldType> labels = new HashMap<>();

    private LightningPageObject root;

    private boolean isRootSet = false;

    public XmlRecordFormImpl(LightningPageObjectImpl root, InputStream xml) {
        // Only RecordForm roots are accepted, since field lookup relies on findChild of that page
        // object.
        if (!(root instanceof RecordForm)) {
            throw new UnsupportedOperationException("Xml page objects only supported for RecordForm");
        }
        this.root = root;
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        try {
            // do not resolve external entities
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser parser = parserFactory.newSAXParser();
            XMLReader reader = parser.getXMLReader();
            reader.setContentHandler(this);
            reader.parse( new InputSource(xml));
        } catch (SAXException | ParserConfigurationException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The file name is the spec name plus ".xml", resolved relative to the loader class's package;
     * a missing file throws, with the package-qualified name in the message.
     */
    public static InputStream getXmlInputStream(Class loader, String xmlSpecName) {
        if (loader == null) {
            throw new IllegalArgumentException("Class loader for xml based pages is not set");
        }
        String filename = xmlSpecName + ".xml";
        InputStream xml = loader.getResourceAsStream(filename);
        if (xml == null) {
            throw new IllegalArgumentException(String.format("Xml Page Object file %s.%s not found", loader.getPackage().getName(), filename));
        }
        return xml;
    }

    @Override
    public RecordFormField getField(String label) {
        if (!labels.containsKey(label)) {
            throw new IllegalArgumentException(String.format("field [%s] is not in the xml", label));
        }
        // Each call creates a new field object and waits for it to load, so repeated calls repeat
        // the lookup.
        RecordFormField f = getInstance(labels.get(label), label);
        f.load();
        return f;
    }

    @Override
    public boolean hasField(String label) {
        return labels.containsKey(label);
    }

    @Override
    public <T extends RecordFormField> T getField(String label, Class<T> type) {
        // Unchecked cast: a type that does not match the field's real class fails with
        // ClassCastException in the caller, not here.
        return (T) getField(label);
    }

    @Override
    public void startElement(String uri, String localName, String tagName, Attributes attributes) {
        // The first element reported is the document root, which holds no field and is skipped.
        // Every element after it, at any depth, must carry a label.
        if (!isRootSet) {
            isRootSet = true;
            return;
        }
        String label = attributes.getValue("label");
        if (label == null) {
            throw new IllegalArgumentException("Label argument is null");
        }
        if (labels.containsKey(label)) {
            throw new IllegalArgumentException(String.format("label [%s] already exists in xml", label));
        }
        // The tag name picks the field type, so the same label can't be declared under two
        // different tags.
        labels.put(label, RecordFormField.getByXmlTag(tagName));
    }

    private RecordFormField getInstance(RecordFormField.RecordFormFieldType fieldType, String label) {
        // The match is by substring, so a label of "Name" also matches a field labelled "Account
        // Name".
        return ((LightningPageObjectImpl)root).findChild(String.format("find [%s] with label containing [%s]", fieldType, label),
                fieldType.getRecordFormFieldType(),
                f -> f.getLabel(),
                str -> str.contains(label),
                // The type picks the field's root, as RecordFormImpl.getField does.
                fieldType.asParameter());
    }

}
