/*
 * Declares no members; ContactRecordForm names it as the loader in its XmlPage annotation.
 */
package com.salesforce.lpop.playground.pageobjects;

public class XmlLoader {
}
