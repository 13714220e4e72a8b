/*
 * Declares a text input field and the kinds of input it can be, each kind tied to a locator
 * resource name.
 */
package com.salesforce.lpop.feature.component.fields;

import com.salesforce.webutils.pageobject.Field;
import com.salesforce.webutils.pageobject.WebComponent;

import java.util.HashMap;
import java.util.Map;

public interface Input extends WebComponent, Field {
  void enterText(String text);

  enum InputType {
    city("input.city"),
    country("input.country"),
    currency("input.currency"),
    email("input.email"),
    name("input.name"),
    number("input.number"),
    percent("input.percent"),
    state("input.state"),
    text("input.text"),
    phone("input.phone"),
    url("input.url"),
    /**
     * The only constant whose resource is not named input.*.
     */
    zip("postal.code");

    private final String resource;

    InputType(String resource) {
      this.resource = resource;
    }

    public String getResourceName() {
      return resource;
    }

    /**
     * getClass() on a constant without a body is InputType.class, and that is the key
     * InputImpl.init checks for.
     */
    public Map<Object, Object> asMap() {
      Map<Object, Object> res = new HashMap<>();
      res.put(getClass(), this);
      return res;
    }
  }
}
