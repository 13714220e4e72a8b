/*
 * Describes a fluent handle on located page elements. Configuring calls return a PageElement to
 * chain further calls on. Queries and actions evaluate Expectations against the matched element or
 * list of matches, either waiting for a result or checking briefly.
 */
package com.salesforce.lpop.webutils.api.element;

import com.salesforce.lpop.webutils.api.expectations.Expectations;

import java.util.List;

public interface PageElement {

  PageElement log(String message);
  void debug();
  PageElement muteLog();

  PageElement withText(String... text);

  PageElement withIndex(int index);
  <T> PageElement withCondition(Expectations<T> find);
  PageElement noWait();

  /**
   * The flag selects whether presence or absence is checked.
   */
  boolean isPresent(boolean is);

  <T> T wait(String log, Expectations<T> test);

  <T> T wait(Expectations<T> test);

  <T> boolean is(String logMessage, Expectations<T> condition);

  <T> boolean is(Expectations<T> condition);

  <T> int getIndex(Expectations<T> find);

  <T> List<T> map(Expectations<T> mapper);

  <T> void each(Expectations<T> mapper);

  void clearAndType(String text);

  void click(String log);

  @Deprecated
  void submit();

  String getText();
  String getAttribute(String name);

  int getQuantity();

  <T> int getQuantity(Expectations<T> find);

}
