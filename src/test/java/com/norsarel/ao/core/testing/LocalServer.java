package com.norsarel.ao.core.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.app.config.AppConfigurationInfo;
import com.norsarel.ao.core.control.butler.impl.ServerButler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The server replacement (stubs/server) in this JVM on a free port, and the app pointed at it the
 * way the developer settings' environment switch does it: the server butler's base URI cleared
 * and EngageApplication.resetAppConfig given a configuration for 127.0.0.1.
 */
public final class LocalServer {
    private static StubServer server;

    private LocalServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = startWith(data());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * The server data (stubs/server/data.json) as text, for a test to edit, with its sites open and
     * delivering all day (equal opening and closing times are all day, as the app reads them), so
     * the tests order at whatever hour they run; the server shared by tests (get()) serves it too.
     */
    public static String data() throws IOException {
        return shippedData().replaceAll("\"open\": \"[0-9:]+\", \"close\": \"[0-9:]+\"", "\"open\": \"00:00\", \"close\": \"00:00\"")
                .replaceAll("\"deliveryStart\": \"[0-9:]+\", \"deliveryEnd\": \"[0-9:]+\"", "\"deliveryStart\": \"00:00\", \"deliveryEnd\": \"00:00\"");
    }

    /** The server data as shipped, with the sites' own hours, for the tests of hours. */
    public static String shippedData() throws IOException {
        return Files.readString(Paths.get("stubs/server/data.json"));
    }

    /** A server replacement of the test's own on a free port, serving data: an edited copy of data(). */
    public static StubServer startWith(String data) throws IOException {
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data);
        try {
            return StubServer.start(0, file); // read at start
        } finally {
            Files.delete(file);
        }
    }

    public static void pointAppAt(EngageApplication app, String baseUrl) {
        AppConfigurationInfo info = new AppConfigurationInfo.Builder()
                .setName("Local")
                .setNoloApiUrl(baseUrl)
                .setNoloCompanyCode(app.getString(R.string.company_id))
                .setApiCredentials(app.getString(R.string.client_id), app.getString(R.string.client_secret))
                .setCpApiUrl(baseUrl + "WebEPS/v1.4/")
                .build();
        // this phone has no browser that offers custom tabs: binding to one fails, as on a phone
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        new ServerButler().clearBaseUri();
        app.resetAppConfig(info);
    }

    /** Runs the main looper until the condition holds: server answers arrive from other threads. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The intent of the next screen the app starts, waited for as idleUntil waits; fails after millis. */
    public static Intent nextStarted(Application app, long millis) {
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, millis));
        return next[0];
    }
}
