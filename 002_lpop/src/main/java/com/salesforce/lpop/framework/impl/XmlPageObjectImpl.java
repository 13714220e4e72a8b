/*
 * Builds page objects from an XML spec by SAX-parsing it in the constructor, with the instance
 * itself as content handler, so every component is registered once construction returns. Each
 * element after the document's outer element is mapped by tag name to a component type. Elements
 * with a name become instances right away in xmlComponents. Elements with a label are kept as
 * FieldBuilder entries in xmlBuilders and are created only when a field is looked up. Every
 * locator is scoped under the root page's locator, and getComponent and getField read these two
 * maps.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.feature.component.fields.Input;
import com.salesforce.lpop.feature.component.fields.InputImpl;
import com.salesforce.lpop.feature.component.fields.TextArea;
import com.salesforce.lpop.feature.component.fields.TextAreaImpl;
import com.salesforce.lpop.framework.api.XmlPageObject;
import com.salesforce.lpop.framework.context.PageObjectController;
import com.salesforce.webutils.element.SearchableElement;
import com.salesforce.webutils.element.impl.SearchableElementImpl;
import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.openqa.selenium.By;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * --XmlPageObjectImpl--
 *
 * Implements the functionality of in- or auto-configured page objects
 */
public class XmlPageObjectImpl extends DefaultHandler implements XmlPageObject {

    /**
     * One shared tag-to-type table for all instances; lookups only read it.
     */
    private final static XmlTags.XmlMapping mapping = new XmlTags.XmlMapping();

    /**
     * Keyed by the name attribute and filled during parsing; the builders map below is keyed by
     * the exact label attribute text.
     */
    private final Map<String, WebComponent> xmlComponents = new HashMap();
    private final Map<String, FieldBuilder> xmlBuilders = new HashMap();
    private final PageObjectController controller;
    private WebComponentImpl root;

    private boolean isRootSet = false;

    XmlPageObjectImpl(WebComponentImpl root, InputStream xml) {

        // The controller and root must be set before parsing, because startElement calls
        // controller.getInstance and reads the root's locator and resources for each element.
        controller = root.getPageController();
        this.root = root;

        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        try {
            // do not resolve external entities or DTDs
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            SAXParser parser = parserFactory.newSAXParser();
            XMLReader reader = parser.getXMLReader();
            // Registering this object as handler sends every element start event to startElement
            // below.
            reader.setContentHandler(this);

            InputSource is = new InputSource(xml);
            reader.parse(is);

        } catch (SAXException | ParserConfigurationException | IOException ex) {
                // Checked parser, configuration and I/O failures are rethrown unchecked, so a spec
                // that fails to parse aborts construction.
                throw new RuntimeException(ex);
        }
    }

    static InputStream getXmlInputStream(Class loader, String xmlSpecName) {

        if (loader == null) {
            throw new IllegalArgumentException("Class loader for xml based pages is not set");
        }
        // Class.getResourceAsStream resolves a relative name against the loader class's package,
        // e.g. spec "Login" with loader com.a.Page reads com/a/Login.xml, the same package the
        // error message shows.
        String filename = xmlSpecName + ".xml";
        InputStream xml = loader.getResourceAsStream(filename);
        if (xml == null) {
            throw new IllegalArgumentException(
                String.format("Xml Page Object file %s.%s not found", loader.getPackage().getName(), filename));
        }
        return xml;
    }

    static By test(XmlPageObject instance) {
        // The cast requires an instance built by this class; the root page's locator is passed on
        // to SearchableElementImpl.test.
        return SearchableElementImpl.test(((XmlPageObjectImpl) instance).root.getRootLocator());
    }

    private static Map<Object, Object> toMap(Class<? extends WebComponent> type, Attributes attributes) {

        // Input is checked before TextArea, so a type matching both reads Input attributes; all
        // other types get an empty parameter map.
        if (Input.class.isAssignableFrom(type)) {
            return InputImpl.readXml(attributes);
        }

        if (TextArea.class.isAssignableFrom(type)) {
            return TextAreaImpl.readXml(attributes);
        }

        return new HashMap<>();
    }

    @Override
    public <T extends WebComponent> T getComponent(String name, Class<T> type) {

        // Only named elements are found here; labeled elements live in xmlBuilders instead.
        if (!xmlComponents.containsKey(name)) {
            throw new IllegalArgumentException(String.format("component [%s] is not in the xml", name));
        }
        WebComponent res = xmlComponents.get(name);
        // The stored instance must be assignable to the requested type, otherwise an
        // IllegalArgumentException is thrown.
        checkType(type, res);
        return (T) res;
    }

    @Override
    public <T extends Field> T getField(String nameOrLabel, Class<T> type) {

        // A name match takes precedence; otherwise the key is tried as a label.
        if (xmlComponents.containsKey(nameOrLabel)) {
            WebComponent res = xmlComponents.get(nameOrLabel);
            checkType(type, res);
            return (T) res;
        }
        return findField(nameOrLabel, type);
    }

    private void checkType(Class type, WebComponent instance) {
        if (!type.isAssignableFrom(instance.getClass())) {
            throw new IllegalArgumentException(
                    String.format("Type %s does not match xml object with name %s", type.getSimpleName(), instance.getClass().getSimpleName()));
        }
    }

    // find a labeled field
    private <T extends Field> T findField(String nameOrLabel, Class<T> type) {

        root.log(String.format("Find [%s] with label containing [%s]", type.getSimpleName(), nameOrLabel));
        // The builder is found by the exact label text, while the on-page match below uses
        // contains, e.g. key "Phone" also accepts a rendered label "Mobile Phone".
        if (!xmlBuilders.containsKey(nameOrLabel)) {
            throw new IllegalArgumentException(String.format("Field [%s] is not in the xml", nameOrLabel));
        }
        if (!Field.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(String.format("Type [%s] is not a field", type.getSimpleName()));
        }

        // The builder's supplier creates instances at successive indexes, and findMatch tests them
        // against the label condition.
        return xmlBuilders.get(nameOrLabel).getByLabel(type, p -> p.getLabel().contains(nameOrLabel));
    }

    @Override
    public Field getField(String nameOrLabel) {
        // Field.class accepts any stored field type.
        return getField(nameOrLabel, Field.class);
    }

    @Override
    public void startElement(String uri, String localName,
                             String tagName, Attributes attributes) {

        // skip the document root element
        if (!isRootSet) {
            // The first start event is the document's outer element; it only flips the flag and is
            // not mapped to any type.
            isRootSet = true;
            return;
        }

        // get the attributes
        String name = attributes.getValue(XmlTags.XML_ATTR_NAME);
        String label = attributes.getValue(XmlTags.XML_ATTR_FIELD_LABEL);
        String xmlScope = attributes.getValue(XmlTags.XML_ATTR_SCOPE);
        int index = XmlTags.getIndex(attributes);

        // An unknown tag throws here, before any name or label checks.
        Class<? extends WebComponent> type = mapping.getType(tagName);
        PageObjectController.ObjectScope scope = getScope(tagName, index, xmlScope);

        // A label makes the element a deferred FieldBuilder whose index is chosen at lookup time,
        // which is why checkLabel rejects an index.
        if (label != null) {
            checkLabel(label, name, index);
            xmlBuilders.put(label, new FieldBuilder(type, tagName, xmlScope, toMap(type, attributes)));
        }
        else {
            if (name == null) {
                throw new IllegalArgumentException("Either name or label should be set for " + tagName);
            }
            checkName(name);
            xmlComponents.put(name, controller.getInstance(scope, type, toMap(type, attributes)));
        }
    }

    private PageObjectController.ObjectScope getScope(String tagName, int index, String xmlScope) {
        PageObjectController.ObjectScope scope;
        // The scope attribute is a resource key. Its resolved selector is appended after a copy of
        // the root locator, so the element is searched inside the root. The XML index goes on the
        // outer scope, and the appended element gets index 0.
        if (xmlScope != null) {
            // combine root selector with relative (to previous/parent) selector
            SearchableElement s = root.getRootLocator()
                    .copy(tagName, se -> se.setNext(new SearchableElementImpl(
                            tagName, root.getResource(xmlScope), 0), root.is_lwc));

            scope = new PageObjectControllerImpl.PageObjectScope(s, index, null);
        } else {
            // if scope is not set, use root scope
            scope = new PageObjectControllerImpl.PageObjectScope(root.getRootLocator().copy(tagName), index, null);
        }
        return scope;
    }

    /**
     * Labels must be unique, must not also carry a name, and must have no positive index; index 0
     * and a missing index both pass.
     */
    private void checkLabel(String label, String name, int index) {
        if (xmlBuilders.containsKey(label)) {
            throw new IllegalArgumentException(String.format("Object with label [%s] already exists in xml", label));
        }
        if (name != null) {
            throw new IllegalArgumentException(label + ": labeled field should not have name");
        }
        if (index > 0) {
            throw new IllegalArgumentException(label + ": labeled field should not have index");
        }
    }

    /**
     * Names must be unique across the spec; a duplicate throws and stops parsing.
     */
    private void checkName(Object key) {
        if (xmlComponents.containsKey(key)) {
            throw new IllegalArgumentException(
                    String.format("Object [%s] already exists in the spec, name should be unique", key));
        }
    }

    // builds labeled component using label comparison as filter
    private class FieldBuilder  {

        /**
         * Holds what startElement read from a labeled element, so instances can be created later
         * at any index.
         */
        private final Map<Object, Object> map;
        private final String tagName;
        private final String xmlScope;
        private final Class<? extends WebComponent> xmltype;

        FieldBuilder(Class<? extends WebComponent> type, String tagName, String xmlScope, Map<Object, Object> map) {
            xmltype = type;
            this.tagName = tagName;
            this.map = map;
            this.xmlScope = xmlScope;
        }

        <T> T getByLabel(Class<T> type, Predicate<T> condition) {
            // Each call creates a new instance at index i with the same tag, scope and attribute
            // map; that one map is shared by every instance created.
            Function<Integer, T> supplier = i -> {
                PageObjectController.ObjectScope scope = getScope(tagName, i, xmlScope);
                return (T) controller.getInstance(scope, xmltype, map);
            };
            return PageObjectComponentImpl.findMatch(supplier, condition, false);
        }
    }
}
