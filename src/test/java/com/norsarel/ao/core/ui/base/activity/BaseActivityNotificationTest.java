/*
 * Robolectric tests that run ForceUpdateActivity as a BaseActivity against the local stub server
 * and check the pop-ups BaseActivity raises. One test serves a higher MobileApiVersion in the
 * company settings and expects an update pop-up with no confirm button after a pause and resume.
 * The other posts a NotAuthorizedEvent on the activity's event bus and expects its confirm button
 * to start AccountActivity on the login landing. start points the app at the server before
 * building the activity.
 */
package com.norsarel.ao.core.ui.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.app.bus.event.NotAuthorizedEvent;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.account.AccountActivity;
import com.norsarel.ao.core.ui.update.ForceUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import stubserver.StubServer;

/**
 * Notifications a real screen raises through BaseActivity reach it as pop-ups with their texts and
 * buttons, and the buttons' actions run.
 */
@RunWith(AppTestRunner.class)
public class BaseActivityNotificationTest {

    @Test
    public void serverAskingForNewerApiShowsUpdatePopUpOnNextResume() throws Exception {
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        // Only the served API version changes; everything else comes from LocalServer.data as it
        // stands.
        data.getAsJsonObject("company").getAsJsonObject("settings").addProperty("MobileApiVersion", "2");
        StubServer server = LocalServer.startWith(data.toString());
        try {
            ActivityController<ForceUpdateActivity> controller = start(server.baseUrl());
            BaseActivity activity = controller.get();
            // the settings come with this resume's company settings request
            assertTrue(LocalServer.idleUntil(activity.settingsButler::isApiUpdateRequired, 20000));
            // The flag is set after the first resume, so a pause and a second resume are what
            // bring up the pop-up.
            controller.pause().resume();
            // Idling the main looper runs the posted work that shows the dialog.
            shadowOf(Looper.getMainLooper()).idle();

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.stringsManager.get(R.string.apiUpdateMessage), text(dialog, android.R.id.message));
            assertEquals(activity.stringsManager.get(R.string.apiUpdateHeader), text(dialog, R.id.alertTitle));
            // With the confirm button gone, the pop-up offers no way to be confirmed away.
            assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void notAuthorizedPopUpConfirmOpensLoginLanding() {
        BaseActivity activity = start(LocalServer.get().baseUrl()).get();
        EngageApplication app = ApplicationProvider.getApplicationContext();
        // Activities started during setup are cleared, so getNextStartedActivity below returns the
        // one the confirm button starts.
        shadowOf(app).clearNextStartedActivities();

        activity.eventBus.post(new NotAuthorizedEvent());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.stringsManager.get(R.string.notAuthorizedMessage), text(dialog, android.R.id.message));
        assertEquals(activity.stringsManager.get(R.string.notAuthorizedConfirm),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        // The fragment_target extra tells AccountActivity which page to open.
        assertEquals("LoginLandingFragment", next.getStringExtra("fragment_target"));
    }

    private static ActivityController<ForceUpdateActivity> start(String baseUrl) {
        // Pointing the app at the server before buildActivity means the requests made during setup
        // go to baseUrl.
        LocalServer.pointAppAt(ApplicationProvider.getApplicationContext(), baseUrl);
        return Robolectric.buildActivity(ForceUpdateActivity.class).setup();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
