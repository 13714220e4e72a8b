/*
 * Stand-in for the webutils library that 002_lpop builds on; it is not that library.
 */
package com.salesforce.webutils.element.impl;

import com.salesforce.webutils.annotations.Find;
import com.salesforce.webutils.annotations.FindAll;
import com.salesforce.webutils.element.PageElement;
import com.salesforce.webutils.element.SearchableElement;
import com.salesforce.webutils.utils.LPOPLogger;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.hamcrest.Matcher;
import org.openqa.selenium.By;
import org.openqa.selenium.ElementNotInteractableException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.FluentWait;

/**
 * An element found through its chain each time it is used. Actions wait up to the timeout (in
 * seconds) for the element, retrying while it is missing, stale or not yet usable; checks and
 * counts wait a fifth of it.
 */
public class PageElementImpl implements PageElement {

    private final WebDriver driver;
    private final SearchableElementImpl locator;
    private final int timeout;

    public PageElementImpl(WebDriver driver, SearchableElement locator, int timeout) {
        this.driver = driver;
        this.locator = (SearchableElementImpl) locator;
        this.timeout = timeout;
    }

    /**
     * The links of a field: its chain, its single link, or none.
     */
    public static Find[] getFindAnnotation(java.lang.reflect.Field f) {
        if (f.isAnnotationPresent(FindAll.class)) {
            return f.getAnnotation(FindAll.class).value();
        }
        if (f.isAnnotationPresent(Find.class)) {
            return new Find[] {f.getAnnotation(Find.class)};
        }
        return new Find[0];
    }

    public static <T> Predicate<WebElement> condition(Function<WebElement, T> getter, Predicate<T> test) {
        return we -> test.test(getter.apply(we));
    }

    public static <T> Predicate<WebElement> condition(Function<WebElement, T> getter, Matcher<? super T> matcher) {
        return we -> matcher.matches(getter.apply(we));
    }

    private <R> R until(String log, int seconds, Function<WebDriver, R> step) {
        if (log != null && !log.isEmpty()) {
            LPOPLogger.info(String.format("Element [%s]: %s", locator.getFullPathAsString(), log));
        }
        try {
            return new FluentWait<>(driver)
                    .withTimeout(Duration.ofSeconds(seconds))
                    .pollingEvery(Duration.ofMillis(250))
                    .ignoring(NoSuchElementException.class)
                    .ignoring(StaleElementReferenceException.class)
                    .ignoring(ElementNotInteractableException.class)
                    .until(step);
        } catch (TimeoutException e) {
            throw new WebDriverException(String.format("Element [%s] can't be found or used: %s",
                    locator.getFullPathAsString(), log), e.getCause() == null ? e : e.getCause());
        }
    }

    private void act(String log, Consumer<WebElement> action) {
        until(log, timeout, d -> {
            action.accept(locator.find(d));
            return true;
        });
    }

    private boolean check(Predicate<WebElement> condition) {
        try {
            return until(null, timeout / 5, d -> condition == null || condition.test(locator.find(d)) ? true : null);
        } catch (WebDriverException e) {
            return false;
        }
    }

    @Override
    public void click() {
        click("click");
    }

    @Override
    public void click(String log) {
        act(log, WebElement::click);
    }

    @Override
    public void submit() {
        // A control in a form submits it; any other element is clicked.
        act("submit", we -> {
            if (we.findElements(By.xpath("ancestor::form")).isEmpty()) {
                we.click();
            } else {
                we.submit();
            }
        });
    }

    @Override
    public void forceClick() {
        act("click through script", we -> ((JavascriptExecutor) driver).executeScript("arguments[0].click();", we));
    }

    @Override
    public void focus() {
        act("focus", we -> ((JavascriptExecutor) driver).executeScript("arguments[0].focus();", we));
    }

    @Override
    public PageElement moveToElement() {
        act("move to element", we -> new Actions(driver).moveToElement(we).perform());
        return this;
    }

    @Override
    public void enterText(String text) {
        act(String.format("enter text [%s]", text), we -> {
            we.clear();
            we.sendKeys(text);
        });
    }

    /**
     * The text a field shows as its own: an input or textarea reads as its value, and an element
     * reads without the text of the labels inside it.
     */
    @Override
    public String getText() {
        return get("get text", we -> {
            if (we.getTagName().matches("input|textarea")) {
                return we.getAttribute("value");
            }
            String text = we.getText();
            for (WebElement label : we.findElements(By.tagName("label"))) {
                text = text.replaceFirst(Pattern.quote(label.getText()), "");
            }
            return text.trim();
        });
    }

    @Override
    public String getAttribute(String name) {
        return get(String.format("get attribute [%s]", name), we -> we.getAttribute(name));
    }

    @Override
    public boolean isPresent() {
        try {
            locator.find(driver);
            return true;
        } catch (WebDriverException e) {
            return false;
        }
    }

    @Override
    public int getQuantity() {
        try {
            return until(null, timeout / 5, d -> {
                int size = locator.findAll(d).size();
                return size > 0 ? size : null;
            });
        } catch (WebDriverException e) {
            return 0;
        }
    }

    @Override
    public PageElement withIndex(int index) {
        SearchableElementImpl copy = (SearchableElementImpl) locator.copy(null);
        copy.last().index = index;
        return new PageElementImpl(driver, copy, timeout);
    }

    @Override
    public PageElement withText(String text) {
        return new PageElementImpl(driver, locator.withText(text), timeout);
    }

    @Override
    public PageElement noWait() {
        return new PageElementImpl(driver, locator, 0);
    }

    @Override
    public PageElement inScopeOf(PageElement scope) {
        SearchableElementImpl own = locator.last().copyLink();
        SearchableElement chain = ((PageElementImpl) scope).locator.copy(null, last -> last.setNext(own, null));
        return new PageElementImpl(driver, chain, timeout);
    }

    @Override
    public void waitFor(String log, Predicate<WebElement> condition) {
        until(log, timeout, d -> condition == null || condition.test(locator.find(d)) ? true : null);
    }

    @Override
    public boolean is(String log, Predicate<WebElement> condition) {
        LPOPLogger.info(String.format("Element [%s]: %s", locator.getFullPathAsString(), log));
        return check(condition);
    }

    @Override
    public <T> T get(String log, Function<WebElement, T> getter) {
        return until(log, timeout, d -> Optional.ofNullable(getter.apply(locator.find(d)))).orElse(null);
    }

    @Override
    public <T> List<T> getList(String log, Function<WebElement, T> getter) {
        getQuantity();
        return until(log, timeout, d -> locator.findAll(d).stream().map(getter).collect(Collectors.toList()));
    }

    @Override
    public void perform(String log, Predicate<WebElement> filter, Consumer<WebElement> action) {
        until(log, timeout, d -> {
            // An element narrowed to an index offers only that match.
            List<WebElement> candidates = locator.last().index > 0 ? Collections.singletonList(locator.find(d)) : locator.findAll(d);
            WebElement match = candidates.stream()
                    .filter(we -> filter == null || filter.test(we))
                    .findFirst()
                    .orElseThrow(() -> new NoSuchElementException("No element passes the filter"));
            action.accept(match);
            return true;
        });
    }

    @Override
    public int getIndexOf(String log, Predicate<WebElement> condition) {
        try {
            return until(log, timeout / 5, d -> {
                List<WebElement> found = locator.findAll(d);
                for (int i = 0; i < found.size(); i++) {
                    if (condition.test(found.get(i))) {
                        return i;
                    }
                }
                return null;
            });
        } catch (WebDriverException e) {
            return -1;
        }
    }
}
