package com.norsarel.ao.core.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.launch.LaunchActivity;

import org.robolectric.Robolectric;

import app.checkout.CustomerLoginTasker;
import app.coordinator.LoginCoordinator;

/**
 * The app started from its launcher intent against a server (its start-up sequence loads the
 * company settings), then a customer signed in through the login screen's LoginCoordinator.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** The app started from its launcher intent: the intent of the screen start-up routes to. */
    public static Intent launch(EngageApplication app) {
        return launch(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** LaunchActivity started with the intent: the intent of the screen it routes to. */
    public static Intent launch(EngageApplication app, Intent intent) {
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        return LocalServer.nextStarted(app, 20000);
    }

    public static EngageApplication start(String baseUrl, String email, String password) {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, baseUrl);
        launch(app);
        if (email == null) {
            return app;
        }
        Object[] done = new Object[1];
        new CustomerLoginTasker().login(email, password, new LoginCoordinator.LoginCallback() {
            @Override
            public void onSuccess(boolean newAccount) {
                done[0] = true;
            }

            @Override
            public void onFailure(Notification notification) {
                done[0] = notification;
            }

            @Override
            public void onEmailAuthentication(String username, String secret) {
                done[0] = username;
            }
        });
        assertTrue(LocalServer.idleUntil(() -> done[0] != null, 10000));
        assertEquals(true, done[0]);
        return app;
    }
}
