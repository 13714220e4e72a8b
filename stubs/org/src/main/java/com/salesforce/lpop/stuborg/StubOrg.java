package com.salesforce.lpop.stuborg;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * Stand-in of the web app that the page objects drive; it is not the real app. It serves the
 * plain HTML pages under the classpath folder "org" from this machine, and starts the headless
 * Chromium that drives them. A page path without an extension is served from its ".html" file,
 * and a line {@code <!--#include name-->} is replaced by the file of that name. What a page shows
 * of the org's records comes from org.js, which keeps them in the browser's local storage.
 */
public final class StubOrg {

    private static final Pattern INCLUDE = Pattern.compile("<!--#include (\\S+)-->");
    private static String url;

    private StubOrg() {
    }

    /**
     * Base url of the stub org, ending with a slash; the server starts on first use.
     */
    public static synchronized String url() {
        if (url == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", exchange -> {
                    String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
                    byte[] body = page(path.isEmpty() ? "index" : path);
                    String type = path.endsWith(".js") ? "application/javascript" : "text/html; charset=utf-8";
                    exchange.getResponseHeaders().set("Content-Type", type);
                    exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        if (body != null) {
                            out.write(body);
                        }
                    }
                });
                server.start();
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return url;
    }

    private static byte[] page(String path) throws IOException {
        String text = read(path.contains(".") ? path : path + ".html");
        if (text == null && !path.contains(".")) {
            // A record path such as "lightning/r/Account/001A/view" falls back on the page of its
            // kind, "lightning/r/Account/_/view", then on the page of every object,
            // "lightning/r/_/_/view" (and of every related list).
            String kind = path.replaceAll("/00\\w+", "/_");
            text = read(kind + ".html");
            if (text == null) {
                text = read(kind.replaceFirst("^lightning/(console/)?(o|r)/[^/]+", "lightning/$1$2/_").replaceFirst("/related/[^/]+", "/related/_") + ".html");
            }
        }
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The file's text with its includes, and theirs, in place; null when there is no such file.
     */
    private static String read(String name) throws IOException {
        try (InputStream in = StubOrg.class.getResourceAsStream("/org/" + name)) {
            if (in == null) {
                return null;
            }
            Matcher include = INCLUDE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            StringBuffer res = new StringBuffer();
            while (include.find()) {
                include.appendReplacement(res, Matcher.quoteReplacement(read(include.group(1))));
            }
            include.appendTail(res);
            return res.toString();
        }
    }

    /**
     * A new headless Chromium with a fresh profile, driven through Debian's chromedriver.
     */
    public static WebDriver newDriver() {
        if (System.getProperty("webdriver.chrome.driver") == null) {
            System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
        }
        ChromeOptions options = new ChromeOptions();
        options.setBinary("/usr/bin/chromium");
        try {
            options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage",
                    "--disable-background-networking", "--disable-component-update", "--disable-sync",
                    "--no-first-run", "--window-size=1280,1000",
                    "--user-data-dir=" + Files.createTempDirectory("stub-org-chromium"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ChromeDriver(options);
    }
}
