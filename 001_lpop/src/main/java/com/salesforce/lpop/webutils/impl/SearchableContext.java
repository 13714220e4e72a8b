/*
 * Resolves a chain of SearchableElement nodes against the current WebDriver. Each node except the
 * last is found as a single element, which becomes the search context for the next node. The last
 * node yields either one element or a list. SearchableWaitContext fixes the filter and
 * nullability, so a wait only supplies the list flag when it calls find.
 */
package com.salesforce.lpop.webutils.impl;

import com.salesforce.lpop.webutils.api.element.Searchable;
import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.api.expectations.Expectations;

import java.util.List;
import java.util.function.Predicate;

import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebElement;

public class SearchableContext {

    private final WebDriverUtil webDriverUtil;
    private final Searchable start;

    SearchableContext(Searchable start, WebDriverUtil webDriverUtil){
        this.webDriverUtil = webDriverUtil;
        this.start = start;
    }

    WebDriverUtil getUtil() {
        return webDriverUtil;
    }

  /**
   * Intermediate nodes use an accept-all filter, and only the last node gets the caller's filter.
   * A NoSuchElementException at any step returns null when isNullable is set. Otherwise it is
   * rethrown naming the node that failed, since current has not yet moved past that node.
   */
  Object find(Predicate<WebElement> filter, boolean isNullable, boolean isList){
    SearchableElement current = (SearchableElement) start;
    SearchContext context = webDriverUtil.getCurrentWebDriver();
    try{
        while(current.next() != null){
            context = findSelfElement(current, context, we -> true);
            current = current.next();
        }

        if(isList){
            return findSelfList(current, context, filter);
        }
        return findSelfElement(current, context, filter);
    } catch (NoSuchElementException e){
        if(isNullable){
            return null;
        }
        throw new NoSuchElementException(String.format("Element [%s] not found", current.by()));
    }
  }

  private List<WebElement> findSelfList(SearchableElement self, SearchContext context, Predicate<WebElement> filter) {
        // Shadow expansion is applied to the context before searching. The filter then removes
        // rejected elements from the list in place.
        List<WebElement> res = self.expandShadowIfExists(webDriverUtil.getCurrentWebDriver(), context).findElements(self.by());
      if(filter != null) {
        res.removeIf(filter.negate());
      }
      return res;
  }

  private WebElement findSelfElement(SearchableElement self, SearchContext context, Predicate<WebElement> filter) {
    // At index 0 only the first raw match is taken, so a first match that fails the filter throws
    // even when a later match would pass.
    if(self.getIndex() == 0){
      WebElement res = self.expandShadowIfExists(webDriverUtil.getCurrentWebDriver(), context).findElement(self.by());
      if(filter != null && !filter.test(res)) {
        throw new NoSuchElementException(String.format("Element [%s] not found", self.by()));
      }
      return res;
    }
    List<WebElement> found = findSelfList(self, context, filter);
    // Other indexes count among the filtered matches. Example: index 2 with two filtered matches
    // throws with "(2 elements found)".
    if(found.size() > self.getIndex()){
      return found.get(self.getIndex());
    }
    throw new NoSuchElementException(String.format("Index of [%s][%d] is out of bounds (%d elements found)", self.by(), self.getIndex(), found.size()));
  }

  /**
   * Adapts SearchableContext.find to ExpectationsContext with a fixed filter and nullability.
   */
  static class SearchableWaitContext implements Expectations.ExpectationsContext{

    private final Predicate<WebElement> filter;
    private final boolean isNullable;
    private final SearchableContext context;

    SearchableWaitContext(SearchableContext context, Predicate<WebElement> filter, boolean isNullable) {
          this.context = context;
          this.isNullable = isNullable;
          this.filter = filter;
      }

      @Override
      public Object find(boolean isList) {
          return context.find(filter, isNullable, isList);
      }
  }
}
