/*
 * getString reads a located element or list as text, and getValue converts that text.
 * PageElementImpl treats a null from either one as no match. The WebElement overload wraps one
 * element as the context.
 */
package com.salesforce.lpop.webutils.api.expectations;

import com.salesforce.lpop.webutils.api.element.WebDriverUtil;

import java.util.function.Predicate;

import org.openqa.selenium.WebElement;

public interface Expectations<R> {
  public interface ExpectationsContext {
    public Object find(boolean isList);
  }
  String getLogMessage();
  String getString(ExpectationsContext context, WebDriverUtil util);
  default String getString(WebElement find, WebDriverUtil util) {
    return getString(new ExpectationsContext() {
      @Override
      public Object find(boolean isList) {
        return find;
      }
    }, util);
  }
  R getValue(String from);

  default Predicate<WebElement> getFilter() {
    return we -> true;
  }
}
