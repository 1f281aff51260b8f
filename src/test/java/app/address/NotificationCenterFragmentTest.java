/*
 * Runs the app under Robolectric against a local stub server whose company data turns Airship on.
 * Each test starts its own server, stores it in the server field, then drives either
 * LaunchActivity or the AccountActivity that the notification preferences intent resolves to.
 * tearDown stops that server and resets Airship's process-wide singleton, so the next test's app
 * starts from a grounded Airship. The binding helper lets the waits poll until the notification
 * centre fragment has a view.
 */
package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.account.AccountActivity;
import com.norsarel.ao.core.ui.launch.LaunchActivity;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import app.ui.binding.NotificationCenterBinding;
import stubserver.StubServer;

/**
 * With Airship on: the launch primes notifications the phone has off; the system's "app
 * notification settings" entry opens the notification centre, where promotions turned off are
 * saved to Airship's push switch and stay off across a relaunch.
 */
@RunWith(AppTestRunner.class)
public class NotificationCenterFragmentTest {
    /**
     * Both tests assign this first thing through startServerWithAirship, which tearDown relies on
     * when it stops it.
     */
    private StubServer server;

    /**
     * Airship's singleton lives as long as the process: a new app (the next test, same JVM) must
     * find it grounded again, as the real SDK's land() leaves it, and the server of this test gone.
     */
    @After
    public void tearDown() throws Exception {
        // sharedAirship is a private static field, so set(null, null) ignores the instance
        // argument and clears the static value itself.
        Field airship = UAirship.class.getDeclaredField("sharedAirship");
        airship.setAccessible(true);
        airship.set(null, null);
        server.stop();
    }

    private void startServerWithAirship() throws Exception {
        // The replace matches the exact MobileOrderingEnabled text, spacing and trailing comma
        // included, and inserts the Airship flag and keys right after it; if the stub data spelled
        // that entry differently, nothing would be inserted and Airship would stay off.
        String data = LocalServer.data()
                .replace("\"MobileOrderingEnabled\": \"true\",", "\"MobileOrderingEnabled\": \"true\", \"MobileUrbanAirshipEnabled\": \"true\","
                        + " \"MobileUrbanAirshipAppKey\": \"ua-key\", \"MobileUrbanAirshipSecretKey\": \"ua-secret\",");
        server = LocalServer.startWith(data);
    }

    @Test
    public void withNotificationsOffTheLaunchAsksForThemOnThePrimingPage() throws Exception {
        startServerWithAirship();
        EngageApplication app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, server.baseUrl());
        // Notifications are switched off in the shadow manager before LaunchActivity is built, so
        // the launch sees them as already off.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The dialog fragment is added asynchronously, so the test polls for its tag for up to 20
        // s, then polls again for up to 2 s until the dialog's content view holds the caption.
        assertTrue(LocalServer.idleUntil(() -> launch.getSupportFragmentManager().findFragmentByTag("frag_permission_priming_dialog") != null, 20000));
        Dialog priming = ((DialogFragment) launch.getSupportFragmentManager().findFragmentByTag("frag_permission_priming_dialog")).getDialog();
        assertTrue(LocalServer.idleUntil(() -> priming.findViewById(R.id.tutorial_caption) != null, 2000));
        assertEquals("Turn on notifications", ((TextView) priming.findViewById(R.id.tutorial_caption)).getText().toString());
    }

    @Test
    public void theSystemsNotificationSettingsOpenTheCentreWherePromotionsOffStaysOffAcrossARelaunch() throws Exception {
        startServerWithAirship();
        EngageApplication app = SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
        // Sign-in with the Airship keys must have started Airship, or the push manager checks
        // below would not test anything.
        assertTrue(UAirship.isFlying());

        // what the system's notification settings of the app send
        Intent settings = new Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(settings, 0);
        // Exactly one activity must answer the preferences intent, so found.get(0) is unambiguous.
        assertEquals(1, found.size());
        Intent centre = SignedIn.launch(app, settings.setClassName(app, found.get(0).activityInfo.name));
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class, centre).setup();
        // A one-element array lets the lambda store what it finds, since lambdas can only capture
        // effectively final locals.
        NotificationCenterBinding[] binding = new NotificationCenterBinding[1];
        assertTrue(LocalServer.idleUntil(() -> (binding[0] = binding(controller.get())) != null, 10000));
        // Promotions must start on, so the single click below turns them off.
        assertTrue(binding[0].promotionsSwitch.isChecked());

        binding[0].promotionsSwitch.performClick();
        // the user leaves the app briefly and comes back, the channel still on
        controller.pause().resume();
        // The value is read only after the screen has paused, stopped and been destroyed, so it
        // must outlast the whole teardown of the screen.
        controller.pause().stop().destroy();
        assertFalse(UAirship.shared().getPushManager().getUserNotificationsEnabled());

        // The relaunch happens in the same process with the Airship singleton untouched, so the
        // switch must persist through it.
        SignedIn.launch(app);
        assertFalse(UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }

    /**
     * Returns null until a NotificationCenterFragment is attached and has a view, which keeps
     * idleUntil polling; getFragments lists only fragments added to the activity's own manager,
     * not child fragments.
     */
    private static NotificationCenterBinding binding(AccountActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationCenterFragment && f.getView() != null) {
                return ((NotificationCenterFragment) f).getFragBinding();
            }
        }
        return null;
    }
}
