/*
 * Reads a progress bar from its inner div inside a shadow root. The value comes from the div's
 * aria-valuenow attribute. Size and shape are derived from the div's class attribute, which is
 * fetched through one helper that rejects a missing or empty class.
 */
package com.salesforce.lpop.feature.component;

import com.salesforce.lpop.framework.impl.LightningPageObjectImpl;
import com.salesforce.lpop.webutils.api.annotations.Locator;
import com.salesforce.lpop.webutils.api.annotations.ShadowHost;
import com.salesforce.lpop.webutils.api.element.PageElement;

@ShadowHost(@Locator("progress.bar.root"))
public class ProgressBarImpl extends LightningPageObjectImpl implements ProgressBar {

    @Locator("progress.bar.root.div")
    private PageElement innerDiv;

    private static Size fromClassName(String classAttribute) {

        // "xsmall" must be tested before "small" because it contains "small". For example,
        // "progress-bar_xsmall" returns XSMALL, not SMALL. A class with none of the four words
        // throws IllegalArgumentException.
        if (classAttribute.contains("xsmall")) {
            return Size.XSMALL;
        }

        if (classAttribute.contains("small")) {
            return Size.SMALL;
        }

        if (classAttribute.contains("medium")) {
            return Size.MEDIUM;
        }

        if (classAttribute.contains("large")) {
            return Size.LARGE;
        }

        throw new IllegalArgumentException("Unknown size in class name " + classAttribute);
    }

    @Override
    public int getValue() {

        final String value = innerDiv.getAttribute("aria-valuenow");
        if (value != null && !value.isEmpty()) {
            // A value such as "42" returns 42. Text that is not an integer throws
            // NumberFormatException.
            return Integer.valueOf(value);
        } else {
            throw new IllegalStateException("Progress bar value is empty");
        }
    }

    @Override
    public Size getSize() {
        return fromClassName(getDivClass());
    }

    @Override
    public boolean isCircular() {
        // True only when the class string ends with "circular"; the word elsewhere in the class
        // does not count.
        return getDivClass().endsWith("circular");
    }

    private String getDivClass() {
        final String classAttr = innerDiv.getAttribute("class");

        if (classAttr == null || classAttr.isEmpty()) {
            throw new IllegalStateException("Class attribute is null or empty");
        }

        return classAttr;
    }
}
