/*
 * Reads locator annotations through reflection and turns them into selector strings. Each
 * annotation value is a key that a caller-supplied resources function resolves to selector text.
 * Field annotations give arrays of locators, class annotations give a root selector, and a
 * Selenium FindBy on a class gives an indexed SearchableElementBy instead. Combined selectors are
 * joined by plain concatenation, a space or a comma, depending on the source.
 */
package com.salesforce.lpop.webutils.impl;

import com.salesforce.lpop.webutils.api.annotations.External;
import com.salesforce.lpop.webutils.api.annotations.Internal;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.Searchable;

import java.lang.reflect.Field;
import java.util.function.Function;
import java.util.stream.Stream;

import org.openqa.selenium.By;
import org.openqa.selenium.support.FindBy;

public class LocatorUtilities {

  public static boolean isExternal(Field f) {
    return f.isAnnotationPresent(External.class);
  }

  /**
   * Only fields whose declared type is type or a subtype of it qualify. For example, with type
   * PageElement, an annotated String field returns false.
   */
  public static boolean isFieldWithLocator(Field f, Class type) {
    if(!type.isAssignableFrom(f.getType())){
      return false;
    }
    return f.isAnnotationPresent(External.class)
        || f.isAnnotationPresent(Internal.class)
        || f.isAnnotationPresent(Locator.class);
  }

  /**
   * Exactly one of the three annotations is allowed, and any pair of them throws
   * IllegalArgumentException. With none present, isNullable gives an empty array; otherwise it
   * throws UnsupportedOperationException with the same message.
   */
  public static Locator[] getLocatorAnnotation(Field field, boolean isNullable) {
    String error = String.format("Field %s can only have one of @Locator, @External or @Internal annotations", field.getName());
    if (field.isAnnotationPresent(Locator.class)) {
      if (field.isAnnotationPresent(Internal.class) || field.isAnnotationPresent(External.class)) {
        throw new IllegalArgumentException(error);
      }
      // A single @Locator is wrapped in an array, so every branch returns the same shape.
      return new Locator[]{field.getAnnotation(Locator.class)};
    } else if (field.isAnnotationPresent(Internal.class)) {
      if (field.isAnnotationPresent(Locator.class) || field.isAnnotationPresent(External.class)) {
        throw new IllegalArgumentException(error);
      }
      return field.getAnnotation(Internal.class).value();
    } else if (field.isAnnotationPresent(External.class)) {
      if (field.isAnnotationPresent(Locator.class) || field.isAnnotationPresent(Internal.class)) {
        throw new IllegalArgumentException(error);
      }
      return field.getAnnotation(External.class).value();
    } else {
      if(isNullable){
        return new Locator[] {};
      }
      throw new UnsupportedOperationException(error);
    }
  }

  public static String getSelectorString(Function<String, String> resources, Locator locator) {
    if(!locator.value().isEmpty()){
      return resources.apply(locator.value());
    } else if(locator.concat().length > 1){
      return Stream.of(locator.concat())
          .map(resources::apply)
          .reduce((s1, s2) -> s1 + s2)
          .orElseThrow(() ->
              new IllegalArgumentException("@Locator should have either single value or concatenated"));
    } else if(locator.chain().length > 1){
      return Stream.of(locator.chain())
          .map(resources::apply)
          .reduce((s1, s2) -> s1 + " " + s2)
          .orElseThrow(() ->
              new IllegalArgumentException("@Locator should have either single value or concatenated"));
    }
    else throw new IllegalArgumentException("@Locator is empty");
  }

  public static String getLocatorFromAnnotation(Class annotated, Function<String, String> resources) {

    String rootSelector;
    Locator defaultLocator = (Locator)annotated.getDeclaredAnnotation(Locator.class);
    ShadowHost shadowHost = (ShadowHost)annotated.getDeclaredAnnotation(ShadowHost.class);
    if(shadowHost != null && defaultLocator != null){
      rootSelector = oneOf(resources, shadowHost.value(), defaultLocator);
    } else if(defaultLocator != null){
      rootSelector = getSelectorString(resources, defaultLocator);
    } else if(shadowHost != null){
      rootSelector = getSelectorString(resources, shadowHost.value());
    } else{
      rootSelector = null;
    }
    return rootSelector;
  }

  /**
   * Builds a By from the class's FindBy and wraps it with both flags false and the given index.
   * The class must carry FindBy, or this throws.
   */
  public static Searchable getHardcodedLocatorFromAnnotation(Class page, int index) {
    if(!page.isAnnotationPresent(FindBy.class)) {
      throw new IllegalArgumentException(String.format("Locator annotation is missing for %s", page.getName()));
    }
    By root = new FindBy.FindByBuilder().buildIt(page.getDeclaredAnnotation(FindBy.class), null);
    Searchable s = new SearchableElementBy(root, false, false);
    s.setIndex(index);
    return s;
  }

  /**
   * Needs at least two locators. Each locator is resolved through getSelectorString and the
   * results are joined with commas.
   */
  private static String oneOf(Function<String, String> resources, Locator... locators){
    if(locators == null || locators.length <= 1){
      throw new IllegalArgumentException("Locators are not provided");
    }
    return Stream.of(locators)
        .map(locator -> getSelectorString(resources, locator))
        .reduce((a, b) -> a + "," + b)
        .orElseThrow(() -> new IllegalArgumentException("@Locator should have value"));
  }
}
