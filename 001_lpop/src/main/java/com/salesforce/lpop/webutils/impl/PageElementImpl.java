/*
 * Implements PageElement on a SearchableElement chain and a SearchableContext that resolves that
 * chain against the current driver. Each query builds an Expectations object and hands it to a
 * SearchableWait. Wait-style calls use the long timeout and a context that throws when nothing is
 * found. Check-style calls such as is, isPresent and getQuantity() use the short timeout and a
 * nullable context. Calls like withIndex, noWait and muteLog return a new PageElementImpl, while
 * log returns this.
 */
package com.salesforce.lpop.webutils.impl;

import com.salesforce.lpop.webutils.api.element.PageElement;
import com.salesforce.lpop.webutils.api.element.Searchable;
import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.api.expectations.Expectations;
import com.salesforce.lpop.webutils.api.logger.CustomLogger;
import com.salesforce.lpop.webutils.api.seti.CoreWebDriverUtil;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsElement;
import com.salesforce.lpop.webutils.impl.expectations.ExpectationsTypes;
import com.salesforce.lpop.webutils.impl.wait.FluentWaitUtilities;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

public class PageElementImpl implements PageElement {

  /**
   * Package-visible so getElementLocator can read it. The constructor casts the Searchable, so any
   * other Searchable type fails there with ClassCastException.
   */
  final SearchableElement elementLocator;
  private final SearchableContext context;

  /**
   * muteLog sets this on its new element. It silences log() and the messages routed through it,
   * but debug still writes each fragment through CustomLogger.
   */
  protected boolean isMuteLogs = false;

  public PageElementImpl(WebDriverUtil webDriverUtil, Searchable locator) {
    this.elementLocator = (SearchableElement) locator;
    this.context = new SearchableContext(locator, webDriverUtil);
  }

  private static PageElementImpl castElement(PageElement instance) {
    return (PageElementImpl)instance;
  }

  /**
   * Returns null for a null element. Any other PageElement must be a PageElementImpl.
   */
  public static Searchable getElementLocator(PageElement element) {
    return element == null ? null : castElement(element).elementLocator;
  }

  /**
   * Counts the entries for which both getString and getValue are non-null. Example: three elements
   * whose strings are "a", null and "b", with getValue non-null for both strings, give 2.
   */
  private static <R> Expectations<Integer> getQuantityExp(Expectations<R> expectations) {
    return new ExpectationsTypes.ExpectationsListInteger("quantity of elements matching " + expectations.getLogMessage(), (list, util) -> {
      StringBuilder actual = new StringBuilder();
      int quantity = 0;
      for(int i = 0; i < list.size(); i++) {
        WebElement element = list.get(i);
        String res = expectations.getString(element, util);
        if(res == null || expectations.getValue(res) == null) {
          actual.append(res == null ? "null" : res);
          actual.append(i < (list.size() - 1) ? "," : "");
        } else {
          quantity++;
        }
      }
      return quantity;
    });
  }

  /**
   * Returns the first index whose string and value are both non-null. The loop stops at the first
   * hit. With no hit, it throws NoSuchElementException listing the non-matching strings, with null
   * written as "null". Example: strings null then "x", with getValue("x") non-null, give 1.
   */
  private static <R> Expectations<Integer> getIndexExp(Expectations<R> expectation) {
    return new ExpectationsTypes.ExpectationsListInteger("first index of element matching " + expectation.getLogMessage(), (list, util) -> {
      StringBuilder actual = new StringBuilder();
      int found = -1;
      for(int i = 0; i < list.size(); i++){
        WebElement element = list.get(i);
        String res = expectation.getString(element, util);
        if(res == null || expectation.getValue(res) == null){
          actual.append(res == null ? "null" : res);
          actual.append(i < (list.size() - 1) ? "," : "");
        }
        else {
          found = i;
          break;
        }
      }
      if(found >= 0){
        return found;
      }
      throw new NoSuchElementException("Index for given condition not found, " + FluentWaitUtilities.getActualValueAsString(actual.toString()));
    });
  }

  /**
   * Wraps a side-effecting action as a boolean expectation that returns true once the action has
   * run, so the action acts on the element that the wait has located.
   */
  private static Expectations<Boolean> utilities(String log, BiConsumer<WebElement, CoreWebDriverUtil> apply){
    return new ExpectationsTypes.ExpectationsBooleanFunction(log, (w,u) -> {
      apply.accept(w,u);
      return true;
    });
  }

  @Override
  public PageElement log(String message) {
    if(!isMuteLogs) {
      elementLocator.log(message);
    }
    return this;
  }

  @Override
  public void debug() {
    // Reads innerHTML through the long wait, splits it on '>' and logs each piece with '>' added
    // back. Example: "<a><b>" logs "<a>" then "<b>".
    String innerHtml = getAttribute("innerHTML");
    Stream.of(innerHtml.split(">")).forEach(str -> CustomLogger.info(str + ">"));
  }

  @Override
  public boolean isPresent(boolean is) {
    // The nullable check context returns null for a missing element instead of throwing, so the
    // presence expectation can decide on absence.
    log("check if element is " + (is ? "present" : "absent"));
    return getCheck(we -> true)
        .isTrue(ExpectationsElement.presence(is));
  }

  /**
   * Non-nullable context with the long timeout; a lookup that finds nothing throws
   * NoSuchElementException out of find.
   */
  private SearchableWait getWait(Predicate<WebElement> filter){
    return new SearchableWait(elementLocator, s -> new SearchableContext.SearchableWaitContext(context, filter, false), context.getUtil(), context.getUtil().getLongTimeout());
  }

  /**
   * Nullable context with the short timeout; a lookup that finds nothing yields null instead of
   * throwing.
   */
  private SearchableWait getCheck(Predicate<WebElement> filter){
    return new SearchableWait(elementLocator, s -> new SearchableContext.SearchableWaitContext(context, filter, true), context.getUtil(), context.getUtil().getShortTimeout());
  }

  @Override
  public <T> T wait(String log, Expectations<T> test) {
    log(log);
    return wait(test);
  }

  @Override
  public <T> T wait(Expectations<T> test) {
    // The expectation's own filter narrows the matched elements before the expectation sees them.
    return getWait(test.getFilter()).until(test);
  }

  @Override
  public <T> boolean is(String logMessage, Expectations<T> condition) {
    log(logMessage);
    return is(condition);
  }

  @Override
  public <T> boolean is(Expectations<T> condition) {
    return getCheck(condition.getFilter()).isTrue(condition);
  }

  @Override
  public PageElement withText(String... text) {
    // The result of setText becomes the locator of a new element.
    return new PageElementImpl(context.getUtil(), elementLocator.setText(text));
  }

  @Override
  public void click(String log) {
    log(log);
    // The click runs inside the long wait, against the element that the wait found.
    getWait(we -> true).until(utilities(log, ((w,u) -> u.click(w))));
  }

  @Override
  public void submit() {
    click("click submit");
  }

  @Override
  public void clearAndType(String text) {
    log(String.format("clear input and type string [%s]", text));
    // Clear and type run in one action, so both act on the same located element.
    getWait(we -> true).until(utilities(String.format("clear input and type string [%s]", text), (w, u) -> {
      u.clear(w);
      u.type(w, text);
    }));
  }

  @Override
  public PageElement withIndex(int index) {
    // Negative indexes are rejected. The index is set on the locator returned by copy(null), not
    // on this element's locator.
    if(index < 0){
      throw new IllegalArgumentException(String.format("Index of the element is %d, should be greater or equals to zero", index));
    }
    Searchable copy = elementLocator.copy(null);
    copy.setIndex(index);
    return new PageElementImpl(context.getUtil(), copy);
  }

  @Override
  public <T> PageElement withCondition(Expectations<T> find) {
    // When nothing matches, getIndex returns -1, and withIndex then throws
    // IllegalArgumentException.
    int index = getIndex(find);
    return withIndex(index);
  }

  @Override
  public <T> int getIndex(Expectations<T> find) {
    String msg = String.format("get index of %s", find.getLogMessage());
    log(msg);
    try {
      // NoSuchElementException extends WebDriverException, so a failed index search from
      // getIndexExp or from the lookup ends here as -1.
      return wait(msg, getIndexExp(find));
    } catch (WebDriverException e) {
      // No element matched within the timeout.
      return -1;
    }
  }

  @Override
  public <T> int getQuantity(Expectations<T> find) {
    // Counts with the long wait under the expectation's log message, then logs the count.
    int res = wait(find.getLogMessage(), getQuantityExp(find));
    log(String.format("found %d elements %s", res, find.getLogMessage()));
    return res;
  }

  @Override
  public <T> List<T> map(Expectations<T> mapper) {
    String log = "each element " + mapper.getLogMessage();
    log(log);
    // Maps every match that passes the filter through getString and then getValue. Null values
    // stay in the returned list.
    return getWait(mapper.getFilter()).until(mapper.getLogMessage(), expectationsContext -> {
      List<WebElement> list = (List<WebElement>)expectationsContext.find(true);
      return list.stream().map(we -> {
        String str = mapper.getString(we, context.getUtil());
        return mapper.getValue(str);
      }).collect(Collectors.toList());
    });
  }

  @Override
  public <T> void each(Expectations<T> mapper) {
    String log = "each element " + mapper.getLogMessage();
    log(log);
    // Same traversal as map, but the values are discarded. It returns true so the wait has a
    // non-null result.
    getWait(mapper.getFilter()).until(mapper.getLogMessage(), expectationsContext -> {
      List<WebElement> list = (List<WebElement>)expectationsContext.find(true);
      list.stream()
              .forEach(we -> {
        String str = mapper.getString(we, context.getUtil());
        mapper.getValue(str);
      });
      return true;
    });
  }

  @Override
  public String getText() {
    return wait("get text", ExpectationsElement.getText(null));
  }

  @Override
  public String getAttribute(String name) {
    return wait(String.format("value of the attribute [%s]", name), ExpectationsElement.getAttribute(name));
  }

  @Override
  public PageElement noWait() {
    // Zero is passed to setTimeout on the util. The new element shares this element's locator
    // object.
    return new PageElementImpl(context.getUtil().setTimeout(0), elementLocator);
  }

  @Override
  public PageElement muteLog() {
    // Shares the locator. Only the new element has logging muted.
    PageElementImpl silent = new PageElementImpl(context.getUtil(), elementLocator);
    silent.isMuteLogs = true;
    return silent;
  }

  @Override
  public int getQuantity() {
    // Counts with the short check and no filter; the size of the found list is the count.
    int res = getCheck(we -> true)
        .until(new ExpectationsTypes.ExpectationsListInteger("quantity of elements", (list, util) -> list.size()));
    log(String.format("found %d elements", res));
    return res;
  }
}
