/*
 * Declares an abstract class with no members, so subclasses inherit only what Object provides.
 */
package com.salesforce.lpop.feature;

public abstract class PageObjectsScanner {
}
