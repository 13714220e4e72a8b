/*
 * Serves as the base for application page objects: it builds its own configuration context at
 * construction, opens pages by URL, loads page objects and caches the global header. Page loading
 * and driver access go through the shared page controller. navigation() and console() both reach
 * through the same cached header. ifPresent gets an unscoped instance, so it can act only when
 * that component's root is on screen.
 */
package com.salesforce.lpop.framework.impl;

import com.salesforce.lpop.feature.console.ConsoleNavigation;
import com.salesforce.lpop.feature.global.GlobalNavigation;
import com.salesforce.lpop.feature.global.LoginPage;
import com.salesforce.lpop.feature.global.header.GlobalHeader;
import com.salesforce.lpop.framework.api.Application;
import com.salesforce.lpop.framework.context.PageObjectContext;
import com.salesforce.lpop.framework.context.PageObjectContextProcessorImpl;
import com.salesforce.webutils.pageobject.WebComponent;

import java.util.function.Consumer;
import java.util.stream.Stream;

import org.openqa.selenium.WebDriver;

public abstract class AbstractApplicationImpl extends PageObjectComponentImpl implements Application {

    private final PageObjectContext appContext;
    private GlobalHeader header;

    protected AbstractApplicationImpl() {
        // This runs during construction, so a subclass's getAppConfigs executes before that
        // subclass's own field initializers.
        appContext = new PageObjectContextProcessorImpl().process(getAppConfigs());
    }

    protected abstract Class[] getAppConfigs();

    PageObjectContext getAppContext() {
        return appContext;
    }

    @Override
    public <T extends WebComponent> T load(Class<T> clazz) {
        return loadPage(clazz);
    }

    private String getBaseUrl() {
        return getPageController().getContext().getAppServerUrl();
    }

    @Override
    public void navigate(String relative) {
        // No separator is added, so a base URL ending in a slash and a relative "o/Home" give base
        // + "lightning/o/Home".
        String fullUrl = getBaseUrl() + "lightning/" + relative;
        log("Navigate to url " + fullUrl);
        getDriver().get(fullUrl);
    }

    @Override
    public GlobalNavigation navigation() {
        return header().navigation();
    }

    @Override
    public ConsoleNavigation console() {
        return header().console();
    }

    @Override
    public GlobalHeader header() {
        // The header is loaded once and then reused for every later call.
        if(header == null) {
            header = load(GlobalHeader.class);
        }
        return this.header;
    }

    @Override
    public void login(String user, String password) {
        // An empty relative path opens base + "lightning/", where the login page is then loaded.
        navigate("");
        load(LoginPage.class).login(user, password);
    }

    @Override
    public void closeBrowser() {
        WebDriver driver = getPageController().getDriver();
        if(driver != null) {
            driver.close();
            driver.quit();
        }
    }

    @Override
    public <T extends WebComponent> T ifPresent(Class<T> type, Consumer<T>... apply) {
        T instance = getPageController().getInstance(new PageObjectControllerImpl.EmptyPageObjectScope(), type);
        // When the root is absent it returns null; the actions run only when the root is present.
        if (((WebComponentImpl)instance).getRootElement().isPresent()) {
            log(String.format("%s present on the screen, apply actions", type.getSimpleName()));
            Stream.of(apply).forEach(a -> a.accept(instance));
            return instance;
        } else {
            log(String.format("%s is not present on the screen, continue flow", type.getSimpleName()));
            return null;
        }
    }
}
