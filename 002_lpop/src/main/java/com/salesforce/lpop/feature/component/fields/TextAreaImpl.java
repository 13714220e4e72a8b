/*
 * Sets a text area's root selector during init from its type, then types into or reads text from
 * that root. The type comes from readXml's INPUT_TYPE entry, parsed from an XML type attribute,
 * and defaults to text. The static resources map gives each type its locator resource name.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.lpop.framework.impl.BaseComponentImpl;
import com.salesforce.lpop.framework.impl.BootstrapParameter;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.SearchableElement;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

@PageObject(root = "textarea.root")
public class TextAreaImpl extends BaseComponentImpl implements TextArea {

  /**
   * Has an entry for both constants, so resources.get(type) finds a resource name for either type.
   */
  private static final Map<TextAreaType, String> resources = new HashMap<>();

  private static final String INPUT_TYPE = "INPUT_TYPE";

  static {
    resources.put(TextAreaType.text, "just.textarea");
    resources.put(TextAreaType.street, "textarea.street");
  }

  @Find(resource = "just.label")
  private PageElement label;

  private SearchableElement textareaLocator;

  private PageElement textarea;

  private TextAreaType type = TextAreaType.text;

  public static Map<Object, Object> readXml(Attributes attributes) {
    Map<Object, Object> map = new HashMap<>();
    if (attributes.getValue("type") != null) {
      // valueOf throws IllegalArgumentException for any attribute value other than text or street.
      map.put(INPUT_TYPE, TextAreaType.valueOf(attributes.getValue("type")));
    }
    return map;
  }

  @Override
  public void enterText(String entry) {
    getRootElement().enterText(entry);
  }

  @Override
  public void init(Map<Object, Object> map, int index, PageObject po) {
    if (map.containsKey(INPUT_TYPE)) {
      this.type = (TextAreaType) map.get(INPUT_TYPE);
    }

    // Joins the resolved textarea.root resource and the type's resource with a space, for example
    // textarea.root then textarea.street for street. super.init is not called.
    BootstrapParameter.ROOT_SELECTOR_STRING.setValue(
            map,
            String.format("%s %s", getResource("textarea.root"), getResource(resources.get(type))));
  }

  @Override
  public Object getValue() {
    // Returns the root's text, not a value attribute.
    return getRootElement().getText();
  }

  @Override
  public void setValue(Object... values) {
    enterText((String) values[0]);
  }
}
