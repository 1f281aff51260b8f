/*
 * Tests ErrorNotificationManager on its own, on a plain AppCompatActivity with no app injection
 * graph. setUp installs a Dagger component proxy whose every method returns null. It then hands
 * the manager its strings manager, colors manager and dialog fragment provider through the
 * generated members injectors, and binds it to the activity last. The tests cover an option
 * pop-up's texts and actions, a non-dismissible pop-up that neither stacks nor goes on back, and a
 * French toast inside a given container. tearDown clears the injector so the proxy does not reach
 * later tests.
 */
package com.norsarel.ao.core.ui.base.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageComponent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import colorsimpl.ColorsManagerImpl;
import colorsimpl.ColorsManagerImpl_MembersInjector;

/**
 * A notification handed to the activity's ErrorNotificationManager reaches the screen with its
 * texts and buttons, and its buttons run their actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPopUpTest {

    /**
     * All three fields are rebuilt in setUp, so each test starts with a fresh activity and
     * manager.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private ErrorNotificationManager manager;

    @Before
    public void setUp() {
        // The injection graph is not under test: inject(...) does nothing, the fields are set by
        // the members injectors below.
        EngageDaggerManager.setInjector((EngageComponent) Proxy.newProxyInstance(
                EngageComponent.class.getClassLoader(), new Class<?>[]{EngageComponent.class},
                (proxy, method, args) -> null));
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        // The theme is set on the activity after it is built but before setup creates it, so the
        // dialogs inflate with it.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        // The content is replaced with an empty FrameLayout; the pop-ups under test do not depend
        // on any app layout.
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);

        ColorsManagerImpl colors = new ColorsManagerImpl();
        // The colors manager gets its context by hand because the proxy injector supplies nothing.
        ColorsManagerImpl_MembersInjector.injectContext(colors, activity.getApplicationContext());
        manager = new ErrorNotificationManager();
        ErrorNotificationManager_MembersInjector.injectStringsManager(manager, new ResourceStrings(activity));
        ErrorNotificationManager_MembersInjector.injectColorsManager(manager, colors);
        // The constructor reference makes the provider create a new
        // NotificationMessageDialogFragment on each request.
        ErrorNotificationManager_MembersInjector.injectDialogFragmentProvider(manager, NotificationMessageDialogFragment::new);
        // The activity is bound only after every dependency is in place.
        manager.setActivity(activity);
    }

    @After
    public void tearDown() {
        // A null injector leaves later tests to install their own.
        EngageDaggerManager.setInjector(null);
    }

    @Test
    public void optionPopUpShowsItsTextsAndRunsConfirmThenDismiss() {
        StringBuilder ran = new StringBuilder();
        // Each action appends its name, so the string records both which actions ran and in what
        // order.
        Notification notification = Notification.buildFromStringResource(R.string.floating_edit_text_invalid_email)
                .setHeaderStringResource(R.string.floating_edit_text_required)
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setActionOnConfirm(() -> ran.append("confirm;"))
                .setActionOnCancel(() -> ran.append("cancel;"))
                .setActionOnDismiss(() -> ran.append("dismiss;"))
                .build();

        manager.showPopUpNotification(notification, true);
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.floating_edit_text_invalid_email), message.getText().toString());
        // No button texts were set, so the platform's OK and Cancel labels are expected.
        assertEquals(activity.getString(android.R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(android.R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Confirm runs before dismiss, and cancel does not run at all.
        assertEquals("confirm;dismiss;", ran.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nonDismissiblePopUpWithBlankConfirmHasNoButtonAndStaysUp() {
        Notification notification = Notification.buildFromMessage("Please update the app.")
                .setNonDismissible()
                .setConfirmStringBlank()
                .build();

        manager.showPopUpNotification(notification, false);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A blank confirm text hides the positive button instead of showing an empty one.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());

        // Shown again (as on every resume) it does not stack a second pop-up.
        manager.showPopUpNotification(notification, false);
        idle();
        // The activity holds no other fragments, so a count of 1 means the second call added no
        // new dialog fragment.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        // Back is ignored because the notification was built as non-dismissible.
        dialog.onBackPressed();
        idle();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void frenchToastShowsOverTheContentAndGoesWithItsDismissAction() {
        AtomicInteger dismissed = new AtomicInteger();
        FrameLayout container = new FrameLayout(activity);
        manager.initFrenchToast(container, false);
        manager.showFrenchToastNotification(Notification.buildFromMessage("Saved")
                .setDisplayType(Notification.DisplayType.FRENCH_TOAST)
                .setActionOnDismiss(dismissed::incrementAndGet)
                .build());

        // The toast is added as a single TextView child holding the message.
        assertEquals(1, container.getChildCount());
        assertEquals("Saved", ((TextView) container.getChildAt(0)).getText().toString());

        // A tap removes the toast and runs its dismiss action exactly once, with no looper idle in
        // between.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(1, dismissed.get());
    }

    private static void idle() {
        // Runs everything posted to the main looper, which showing dialogs and committing fragment
        // transactions need.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Strings straight from the resources, as the strings manager gives them when none are
     * loaded from the server.
     */
    private static final class ResourceStrings implements IStringsManager {
        /**
         * The activity passed in setUp; every string is read from its resources.
         */
        private final Context context;

        ResourceStrings(Context context) {
            this.context = context;
        }

        @Override
        public boolean areStringsStale() {
            return false;
        }

        @Override
        public boolean areTestStringsEnabled() {
            return false;
        }

        @Override
        public void clearSession() {
        }

        @Override
        public String get(int resId) {
            return context.getString(resId);
        }

        @Override
        public String get(int resId, String replacement) {
            // The replacement is ignored and the resource string is returned as is.
            return context.getString(resId);
        }

        @Override
        public String get(int resId, int defaultValue) {
            // The default value is ignored as well; a missing id throws from getString rather than
            // falling back.
            return context.getString(resId);
        }

        @Override
        public String getWithColon(int resId, String string) {
            // Joins the label and the value with a colon and a space, for example "Email" and "x"
            // give "Email: x".
            return get(resId) + ": " + string;
        }

        @Override
        public boolean hasLoadedStrings() {
            // Reports no loaded strings, matching a manager that only reads resources.
            return false;
        }

        @Override
        public void setStrings(HashMap<String, String> stringsMap) {
        }

        @Override
        public void setStringsCulture(String culture) {
        }

        @Override
        public void setStringsStale() {
        }

        @Override
        public void setTestStringsEnabled(boolean enabled) {
        }
    }
}
