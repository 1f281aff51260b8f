/*
 * Starts the app from its launcher intent against the local server and checks two things: that
 * start-up routes to HomeActivity and that the launch screen finishes itself.
 */
package com.norsarel.ao.core.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void launchReachesHomeAgainstTheServerReplacement() {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        // Clears earlier started-activity records, so the intent read below is the one this launch
        // produces.
        shadowOf(app).clearNextStartedActivities();

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs the lifecycle, which begins the start-up calls to the server.
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, launcher).setup();

        Intent next = LocalServer.nextStarted(app, 20000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Once it has routed, the launch screen finishes itself rather than staying open.
        assertTrue(controller.get().isFinishing());
    }
}
