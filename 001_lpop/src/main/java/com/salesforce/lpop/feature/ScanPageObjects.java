/*
 * Declares a concrete class with no fields or methods of its own.
 */
package com.salesforce.lpop.feature;

public class ScanPageObjects {
}
