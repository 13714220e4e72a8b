/*
 * Builds the input's root selector from its InputType during init, then types into or reads the
 * text of that root. The type can arrive from XML attributes through readXml under the INPUT_TYPE
 * key. It can also come from InputType.asMap under the enum class key. Without either, it stays
 * text.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.lpop.framework.impl.BaseComponentImpl;
import com.salesforce.lpop.framework.impl.BootstrapParameter;
import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.PageObject;
import com.salesforce.webutils.element.PageElement;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.xml.sax.Attributes;

@PageObject(root = "input.root")
public class InputImpl extends BaseComponentImpl implements Input {
  private static final String INPUT_TYPE = "INPUT_TYPE";
  @Find(resource = "just.label")
  private PageElement label;

  @Find(resource = "just.input")
  private PageElement input;

  private InputType type = InputType.text;

  public static Map<Object, Object> readXml(Attributes attributes) {
    Map<Object, Object> map = new HashMap<>();
    if (attributes.getValue("type") != null) {
      // valueOf throws IllegalArgumentException when the attribute names no constant. A missing
      // attribute leaves the map empty, so the default type applies.
      map.put(INPUT_TYPE, InputType.valueOf(attributes.getValue("type")));
    }
    return map;
  }

  @Override
  public Object getValue() {
    return getRootElement().getText();
  }

  @Override
  public void setValue(Object... values) {
    enterText((String) values[0]);
  }

  @Override
  protected void init(Map<Object, Object> map, int index, PageObject po) {
    if (map.containsKey(INPUT_TYPE)) {
      this.type = (InputType) map.get(INPUT_TYPE);
    }
    // InputType.asMap keys the type by its enum class.
    if (map.containsKey(InputType.class)) {
      // Checked after INPUT_TYPE, so this value wins when both keys are present.
      this.type = (InputType) map.get(InputType.class);
    }
    String locator;
    // For email, number, phone, url and text, the selector is the type's resource followed by
    // input. Other types, such as currency, put the resolved input.root resource before the type's
    // resource, joined by a space.
    if (canFindByType()) {
      locator = String.format("%s input", getResource(type.getResourceName()));
    } else {
      locator = String.format("%s %s", getResource("input.root"), getResource(type.getResourceName()));
    }

    // The selector is written into the given map itself, and this override does not call
    // super.init.
    BootstrapParameter.ROOT_SELECTOR_STRING.setValue(map, locator);
  }

  @Override
  public void enterText(String entry) {
    // type starts as text and changes only from map values, so it is null only if null was stored.
    // In that case the child input is typed into instead of the root.
    if (type == null) {
      input.enterText(entry);
    } else {
      getRootElement().enterText(entry);
    }
  }

  private boolean canFindByType() {
    return Stream.of(InputType.email, InputType.number, InputType.phone, InputType.url, InputType.text)
            .anyMatch(t -> t.equals(type));
  }
}
