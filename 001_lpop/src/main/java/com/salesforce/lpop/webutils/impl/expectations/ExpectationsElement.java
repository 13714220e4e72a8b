package com.salesforce.lpop.webutils.impl.expectations;

import com.salesforce.lpop.webutils.api.expectations.Expectations;
import com.salesforce.lpop.webutils.api.element.WebDriverUtil;

import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.hamcrest.Matcher;
import org.hamcrest.Matchers;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;

/**
 * AWD style expectations
 */
public class ExpectationsElement {

    /**
     * @param matcher hamcrest matcher to match text against
     * @return expectations for assertEquals
     */
    public static Expectations<String> getText(Matcher<String> matcher) {
        // Matchers.any(String.class) accepts every non-null string, so the first text read ends
        // the wait.
        return new ExpectationsTypes.ExpectationsStringFunction("get text from element matching condition", (we, util) -> util.getText(we), matcher);
    }

    public static Expectations<String> getText() {
        return new ExpectationsTypes.ExpectationsStringFunction("get text from element", (we, util) -> util.getText(we), Matchers.any(String.class));
    }

    /**
     * return text only is element is visible
     *
     * @param matcher      hamcrest matcher to match text against
     * @param defaultValue value to return if element is not displayed
     * @return value that matches hamcrest matching or null
     */
    public static Expectations<String> getVisibleText(Matcher<String> matcher, String defaultValue) {
        // For a hidden element defaultValue is still checked against the matcher; a null default
        // keeps the wait polling.
        return new ExpectationsTypes.ExpectationsStringFunction("get text from element", (we, util) -> we.isDisplayed() ? util.getText(we) : defaultValue, matcher);
    }

    /**
     * @return text of selected element
     */
    public static Expectations<String> getSelectedText() {
        // A null matcher accepts any text. Select requires a select element and
        // getFirstSelectedOption throws when nothing is selected.
        return new ExpectationsTypes.ExpectationsStringFunction("get text from element", (we, util) -> new Select(we).getFirstSelectedOption().getText(), null);
    }

    /**
     * @param attributeName name of attribute to query
     * @return attribute value or empty string
     */
    public static Expectations<String> getAttribute(String attributeName) {
        return getAttribute(attributeName, (we) -> true);
    }

    /**
     * returns empty string when condition returns false
     *
     * @param attributeName name of attribute to query
     * @param condition     condition to match against
     * @return attribute value or empty string
     */
    public static Expectations<String> getAttribute(String attributeName, Predicate<WebElement> condition) {
        // A missing attribute and a failed condition both give "", and with no matcher "" is
        // accepted, so the wait ends at once instead of waiting for the attribute.
        return new ExpectationsTypes.ExpectationsStringFunction(String.format("get attribute [%s] or empty string", attributeName), (we, util) -> {
            String res = util.getAttribute(attributeName, we);
            if (res == null) {
                return "";
            } else return condition.test(we) ? res : "";
        }, null);
    }

    /**
     * @param attributeName name of attribute to query
     * @param matcher       matcher that must match
     * @return attribute value or null
     */
    public static Expectations<String> getAttribute(String attributeName, Matcher<String> matcher) {
        // A missing attribute becomes "" so the matcher decides; a null would never match and the
        // wait would keep polling.
        return new ExpectationsTypes.ExpectationsStringFunction(String.format("get attribute '%s' from the element that matches condition", attributeName), (we, util) -> {
            String res = util.getAttribute(attributeName, we);
            return res != null ? res : "";
        }, matcher);
    }

    /**
     * @param matcher matcher to match title of the element against
     * @return title expectation
     */
    public static Expectations<String> getTitle(Matcher<String> matcher) {
        return getAttribute("title", matcher);
    }

    private static String removeSpaces(String in) {
        return in.replaceAll("\\s", "");
    }

    ///
    /// Element as boolean
    ///
    /**
     * returns false if no element
     *
     * @return true if element is displayed on the page
     */
    public static Expectations<Boolean> displayed(boolean is) {
        // displayed(false) uses presence(false), which counts only displayed matches, so a present
        // but hidden element passes.
        if (is) {
            return new ExpectationsTypes.ExpectationsBooleanFunction("element is displayed", (BiPredicate<WebElement, WebDriverUtil>) (we, util) -> we.isDisplayed());
        } else {
            return presence(false);
        }
    }

    /**
     * returns false if no element
     *
     * @param is disabled or not
     * @return true if enabled
     */
    public static Expectations<Boolean> enabled(boolean is) {
        // Compares with the expected state, so enabled(false) passes for a disabled element. With
        // no element found the default "false" maps to null and the wait keeps polling.
        return new ExpectationsTypes.ExpectationsBooleanFunction(is ? "element is enabled" : "element is disabled", (we, util) -> we.isEnabled() == is);
    }

    /**
     * @param is selected or not
     * @return exception if not selected or true is selected
     */
    public static Expectations<Boolean> selected(boolean is) {
        return new ExpectationsTypes.ExpectationsBooleanFunction(is ? "element is selected" : "element is not selected", (we, util) -> we.isSelected() == is);
    }


    ///
    /// Element as Void
    ///

    /**
     * click only when the element passes the test
     *
     * @return if a click was performed
     */
    public static Expectations<Boolean> click(Predicate<WebElement> test) {
        // This body returns whether it clicked, so it binds to the BiPredicate constructor and
        // yields true only when the test passes and the click happens.
        return new ExpectationsTypes.ExpectationsBooleanFunction("conditional click", (w, u) -> {
            if (test.test(w)) {
                u.click(w);
                return true;
            }
            return false;
        });
    }

    /**
     * focus on the element
     *
     * @return if a focus performed
     */
    public static Expectations<Boolean> focus() {
        // Action expectations yield true once the action runs without throwing; with no element
        // found the value stays null and the wait keeps polling.
        return new ExpectationsTypes.ExpectationsBooleanFunction("focus", (w, u) -> {
            u.focus(w);
        });
    }

    /**
     * clear text
     *
     * @return if clear was performed
     */
    public static Expectations<Boolean> clear() {
        return new ExpectationsTypes.ExpectationsBooleanFunction("clear text", (w, u) -> {
            u.clear(w);
        });
    }

    /**
     * go to element if not visible on the page
     *
     * @return if move was performed
     */
    public static Expectations<Boolean> moveToElement() {
        return new ExpectationsTypes.ExpectationsBooleanFunction("clear text", (w, u) -> {
            u.moveToElement(w);
        });
    }

    /**
     * type into WebElement
     *
     * @param k key or set of keys to type
     * @return true if success
     */
    public static Expectations<Boolean> type(Keys... k) {
        return new ExpectationsTypes.ExpectationsBooleanFunction("clear text", (w, u) -> {
            u.type(w, k);
        });
    }

    /**
     * swith to iframe (do not switch back)
     *
     * @return true if switch was performed
     */
    public static Expectations<Boolean> switchToFrame() {
        // The driver stays in the frame after the wait returns.
        return new ExpectationsTypes.ExpectationsBooleanFunction("focus", (w, u) -> {
            u.switchToFrame(w);
        });
    }

    /**
     * more powerful unconditional click
     *
     * @param isSynthetic type of click
     * @return if a click was performed
     */
    public static Expectations<Boolean> click(boolean isSynthetic) {
        return new ExpectationsTypes.ExpectationsBooleanFunction("conditional click", (w, u) -> {
            u.click(w, isSynthetic);
        });
    }

    /**
     * apply an action to the element wrapped as Select
     *
     * @return if the action was performed
     */
    public static Expectations<Boolean> select(Consumer<Select> s) {
        return new ExpectationsTypes.ExpectationsBooleanFunction("select", (w, u) -> {
            s.accept(new Select(w));
        });
    }


    ///
    /// Element as List<? extends WebElement>
    ///

    /**
     * returns false if no element
     *
     * @param is exist or not
     * @return true if displayed
     */
    public static Expectations<Boolean> presence(boolean is) {
        // is=false drops hidden elements in place, so find must return a mutable list.
        return new ExpectationsTypes.ExpectationsListBoolean(is ? "element is on the page" : "element is not on the page", list -> {
            if (!is && list != null) {
                list.removeIf(we -> !we.isDisplayed());
            }
            // True when presence matches the wish: is=true with [a] gives true^false; is=false
            // with only hidden elements gives false^true after removal. A null list counts as
            // empty.
            return is ^ (list == null || list.isEmpty());
        });
    }
}
