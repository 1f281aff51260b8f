/*
 * Tests start-up routing by the company's version settings, and start-up with an unreachable
 * server. Each routing test runs its own StubServer on the default data with one setting
 * rewritten. It points the app at that server, launches from the launcher intent, and returns the
 * first intent started; the server is stopped in a finally block. The offline test points the app
 * at a port with no listener and expects a no-internet dialog and no started activity.
 */
package com.norsarel.ao.core.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.home.HomeActivity;
import com.norsarel.ao.core.ui.update.ForceUpdateActivity;
import com.norsarel.ao.core.ui.update.RecommendUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import stubserver.StubServer;

/**
 * Where start-up goes by the company's app-version settings (the app is 24.1.1), and what it shows
 * when the server cannot be reached.
 */
@RunWith(AppTestRunner.class)
public class LaunchRoutingTest {

    private final EngageApplication app = ApplicationProvider.getApplicationContext();

    @Test
    public void aRequiredNewerVersionRoutesToForceUpdate() throws Exception {
        // The minimum 24.2 is above the app's 24.1.1 in the second part (2 > 1), so start-up must
        // route to the forced update.
        assertEquals(ForceUpdateActivity.class.getName(),
                launchWithSetting("AndroidMinimumAppVersion", "24.2").getComponent().getClassName());
    }

    @Test
    public void aRecommendedNewerVersionRoutesToRecommendUpdateWhoseRemindLaterGoesHome() throws Exception {
        // The test expects 24.10 to count as newer than 24.1.1, which sends start-up to the
        // recommended-update screen.
        Intent recommend = launchWithSetting("AndroidRecommendedAppVersion", "24.10");
        assertEquals(RecommendUpdateActivity.class.getName(), recommend.getComponent().getClassName());

        RecommendUpdateActivity screen = Robolectric.buildActivity(RecommendUpdateActivity.class, recommend).setup().get();
        screen.findViewById(R.id.remind_later_button).performClick();
        // Remind-later must continue to HomeActivity and close the update screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withTheServerDownTheNoInternetPopUpShows() throws Exception {
        // Binding to port 0 takes a free port; closing the socket frees it again, so connections
        // to it are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        LocalServer.pointAppAt(app, "http://127.0.0.1:" + closedPort + "/");
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(LaunchActivity.class, launcher()).setup();

        // The dialog appears only after the failed request is handled, so the test idles until one
        // exists.
        assertTrue(LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 20000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.NO_INTERNET),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Null means the launch flow started no activity while offline.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Starts the app against a server whose company has the setting, and returns where it routes. */
    private Intent launchWithSetting(String name, String value) throws Exception {
        // Replaces the first "name": "value" pair in the data with the new value, for example
        // "AndroidMinimumAppVersion": "24.2". If the key is missing, or is spaced differently, the
        // data is left unchanged and start-up routes as usual.
        StubServer server = LocalServer.startWith(LocalServer.data()
                .replaceFirst("\"" + name + "\": \"[^\"]*\"", "\"" + name + "\": \"" + value + "\""));
        try {
            LocalServer.pointAppAt(app, server.baseUrl());
            shadowOf(app).clearNextStartedActivities();
            ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class, launcher()).setup();
            Intent next = LocalServer.nextStarted(app, 20000);
            // This is checked inside the try, so the server is still stopped if the assertion
            // fails.
            assertTrue(launch.get().isFinishing());
            return next;
        } finally {
            // Stopping in finally keeps a failing test from leaving the server running.
            server.stop();
        }
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }
}
