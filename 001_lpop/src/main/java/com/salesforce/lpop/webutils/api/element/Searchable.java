/*
 * A locator node that can be copied with text, indexed, marked as a shadow host and extended with
 * a leaf.
 */
package com.salesforce.lpop.webutils.api.element;

public interface Searchable {

  Searchable setText(String... text);
  Searchable copy(String text);
  String log(String message);
  void addLeaf(Searchable newLeaf, boolean checkShadowHost);

  int getIndex();
  void setIndex(int newIndex);
  boolean isShadowHost();
  Searchable getLeaf();

}
