/*
 * Expectation types that split a check into three steps: find a target in an ExpectationsContext,
 * turn it into a string with WebDriverUtil, and convert that string into a result, where null
 * means "not yet". The boolean subclasses encode the outcome as a string, with empty meaning
 * success and "false" meaning failure, so the same string carries the result and serves as the
 * actual value in messages. ExpectationDriver skips the lookup and only keeps the util for its
 * driver call. The list types call find(true) for all matches, and the others call find(false) for
 * a single element.
 */
package com.salesforce.lpop.webutils.impl.expectations;

import com.salesforce.lpop.webutils.api.element.WebDriverUtil;
import com.salesforce.lpop.webutils.api.expectations.Expectations;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;

import org.hamcrest.Matcher;
import org.openqa.selenium.WebElement;

public class ExpectationsTypes {

    public static class ExpectationsImpl<W, R> implements Expectations<R> {
        private final String log;
        private final Function<ExpectationsContext, W> find;
        private final BiFunction<W, WebDriverUtil, String> getString;
        /**
         * Returned by getString when nothing is found: "false" for the boolean types, "0" for
         * counts and null for string reads.
         */
        private final String defaultValue;
        private final Function<String, R> getValue;

        ExpectationsImpl(String log, Function<ExpectationsContext, W> find, BiFunction<W, WebDriverUtil, String> getString, String defaultValue, Function<String, R> getValue) {
            this.log = log;
            this.find = find;
            this.defaultValue = defaultValue;
            this.getString = getString;
            this.getValue = getValue;
        }

        @Override
        public String getLogMessage() {
            return log;
        }

        @Override
        public String getString(ExpectationsContext find, WebDriverUtil util) {
            // The parameter shadows the field, so this.find is the lookup function and find is the
            // context.
            W found = this.find.apply(find);
            if (found == null) {
                return defaultValue;
            } else {
                return getString.apply(found, util);
            }
        }

        @Override
        public R getValue(String res) {
            // A null string means "not yet" and skips the conversion function.
            if (res == null) {
                return null;
            }
            return getValue.apply(res);
        }
    }

    public static class ExpectationDriver<R> implements Expectations<R> {
        private final Function<WebDriverUtil, R> get;
        private final String log;
        /**
         * Set by getString and read by getValue, so on one instance getString must run first or
         * the call gets a null util.
         */
        private WebDriverUtil util;

        ExpectationDriver(String log, Function<WebDriverUtil, R> get) {
            this.get = get;
            this.log = log;
        }

        @Override
        public String getLogMessage() {
            return log;
        }

        @Override
        public String getString(ExpectationsContext find, WebDriverUtil util) {
            this.util = util;
            // The returned string is never null, so getValue always runs the driver call.
            return "";
        }

        @Override
        public R getValue(String res) {
            return get.apply(this.util);
        }
    }

    public static class ExpectationsStringFunction extends ExpectationsImpl<WebElement, String> {

        public ExpectationsStringFunction(String log, BiFunction<WebElement, WebDriverUtil, String> getString, Matcher<String> matcher) {
            // A missing element gives the null default, so getValue is null and a wait keeps
            // polling; a null matcher accepts any text.
            super(log, (expectationsContext) -> (WebElement) expectationsContext.find(false), getString, null, (s) -> {
                if (matcher == null || matcher.matches(s)) {
                    return s;
                } else {
                    return null;
                }
            });
        }

    }

    public static class ExpectationsBooleanFunction extends ExpectationsImpl<WebElement, Boolean> {

        public ExpectationsBooleanFunction(String log, BiPredicate<WebElement, WebDriverUtil> get) {
            // Example: test passes gives "" and then true; test fails gives "false" and then null;
            // no element gives the default "false" and then null, so Boolean.FALSE is never
            // produced.
            super(log, (expectationsContext) -> (WebElement) expectationsContext.find(false),
                    (element, util) -> get.test(element, util) ? "" : Boolean.FALSE.toString(), Boolean.FALSE.toString(), str -> str != null && str.isEmpty() ? true : null);
        }

        /**
         * Any completed action gives "" and then true, but a missing element gives the null
         * default, so the result is null and a wait keeps polling.
         */
        ExpectationsBooleanFunction(String log, BiConsumer<WebElement, WebDriverUtil> get) {
            super(log, (expectationsContext) -> (WebElement) expectationsContext.find(false),
                    (element, util) -> {
                        get.accept(element, util);
                        return "";
                    }, null, s -> true);
        }
    }

    public static class ExpectationsListBoolean extends ExpectationsImpl<List<WebElement>, Boolean> {

        @SuppressWarnings("unchecked")
        ExpectationsListBoolean(String log, Predicate<List<WebElement>> testList) {
            // Same encoding as the single-element boolean type, except the test sees the whole
            // list of matches.
            super(log, (expectationsContext) -> (List<WebElement>) expectationsContext.find(true),
                    (list, util) -> testList.test(list) ? "" : Boolean.FALSE.toString(), Boolean.FALSE.toString(),
                    str -> str != null && str.isEmpty() ? true : null);
        }

        /**
         * Failing values are joined with commas, and an empty result means all elements passed,
         * including an empty list. For three elements where the 2nd and 3rd give "x" and "y" the
         * result is "x,y"; a failing empty value shows as two double quotes.
         */
        @SuppressWarnings("unchecked")
        <R> ExpectationsListBoolean(Expectations<R> expectations) {
            super("each element " + expectations.getLogMessage(), (expectationsContext) -> (List<WebElement>) expectationsContext.find(true),
                    (list, util) -> {
                        StringBuilder actual = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            String res = expectations.getString(list.get(i), util);
                            // An element passes only when its string is non-null and the wrapped
                            // expectation converts it to a non-null value.
                            if (res != null && expectations.getValue(res) != null) {
                                continue;
                            } else {
                                actual.append(actual.length() > 0 ? "," : "");
                                actual.append(res == null ? "null" : res.isEmpty() ? "\"\"" : res);
                            }
                        }
                        return actual.toString();
                    }, Boolean.FALSE.toString(),
                    str -> str != null && str.isEmpty() ? true : null);
        }
    }

    public static class ExpectationsListInteger extends ExpectationsImpl<List<WebElement>, Integer> {

        @SuppressWarnings("unchecked")
        public ExpectationsListInteger(String log, BiFunction<List<WebElement>, WebDriverUtil, Integer> getList) {
            // Finding nothing yields "0", which converts to a count of 0.
            super(log, (expectationsContext) -> (List<WebElement>) expectationsContext.find(true),
                    (list, util) -> {
                        Integer res = getList.apply(list, util);
                        // A null count becomes a null string, which converts to null and keeps a
                        // wait polling.
                        return res == null ? null : res.toString();
                    }, "0",
                    (str) -> str == null ? null : Integer.valueOf(str));
        }

    }

}
