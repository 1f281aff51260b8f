/*
 * Robolectric tests for DevSettingsActivity, opened with the intent and extras the navigation
 * mapper builds for the dev settings drawer entry, against the local stub server. setUp builds a
 * fresh activity for each test. press taps an entry of the settings list by position and waits for
 * the page's fragment tag. The tests cover four cases: switching to a second stub server's URL
 * stores it and relaunches LaunchActivity; the API call log after a real login contains no
 * password and empties on clear; a chosen font is used by CustomTextView and survives a relaunch;
 * and the settings list behind the gate saves an override across a recreation and shows site or
 * company settings as picked. turn swaps in the recreated activity and its page, so later helpers
 * act on live views.
 */
package com.norsarel.ao.core.ui.devsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.EditText;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.assets.strings.impl.StringsManager;
import com.norsarel.ao.core.control.butler.impl.FontButler;
import com.norsarel.ao.core.control.butler.impl.ServerButler;
import com.norsarel.ao.core.control.butler.impl.SettingsButler;
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker;
import com.norsarel.ao.core.control.tasker.settings.impl.LoadSettingsTasker;
import com.norsarel.ao.core.model.settings.Setting;
import com.norsarel.ao.core.model.settings.SettingsSet;
import app.checkout.CustomerLoginTasker;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.button.IconButton;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.launch.LaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import analytics.AnalyticsEvent;
import com.norsarel.ao.core.app.config.AppConfigurationInfo;
import engageapi.EngageApiDirector;
import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;
import stubserver.StubServer;

/** The developer settings as the drawer's DEVSETTINGS entry opens them: settings list behind the gate, environment switch, API call log, fonts. */
@RunWith(AppTestRunner.class)
public class DevSettingsActivityTest {
    /**
     * Assigning to EngageApplication makes the generic getApplicationContext return the app's own
     * type.
     */
    private final EngageApplication app = ApplicationProvider.getApplicationContext();
    private ActivityController<DevSettingsActivity> controller;
    private DevSettingsActivity screen;

    @Before
    public void setUp() {
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        // Clearing the started activities means the relaunch checks see only what a test starts
        // itself.
        shadowOf(app).clearNextStartedActivities();
        // The mapper supplies the same intent and bundle the drawer entry would use.
        FragmentSpec spec = new NavigationMapper().map(NavigationTarget.ROOT_DEV_SETTINGS_SELECTED);
        controller = Robolectric.buildActivity(DevSettingsActivity.class, spec.getIntent(app).putExtras(spec.getBundle())).setup();
        screen = controller.get();
    }

    /** Presses the entry of the settings list; the page opens in this activity. */
    private void press(int entry, String tag) {
        ListView list = screen.findViewById(R.id.dev_settings_list);
        // The click goes by position, so each test's entry number depends on the list's order. The
        // wait below allows 5000 ms for the page's fragment to appear under its tag.
        shadowOf(list).performItemClick(entry);
        assertTrue(LocalServer.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000));
    }

    @Test
    public void switchingEnvironmentStoresTheConfigurationAndRelaunchesAgainstIt() throws Exception {
        // A second stub server gives the switch a distinct base URL to move to.
        StubServer other = StubServer.start(0);
        try {
            press(0, "ChangeConfigurationFragment");
            ((EditText) screen.findViewById(R.id.change_config_url)).setText(other.baseUrl());
            screen.findViewById(R.id.change_config_apply).performClick();
            // Waits up to 2000 ms for the confirmation dialog, whose positive button applies the
            // switch.
            LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();

            // The stored configuration's apiUrl and the base URI ServerButler reads back must both
            // name the new server.
            assertTrue(app.getConfiguration().getCurrentAppConfiguration().apiUrl.startsWith(other.baseUrl()));
            assertEquals(other.baseUrl(), new ServerButler().getBaseUri());
            Intent relaunch = shadowOf(app).getNextStartedActivity();
            assertEquals(LaunchActivity.class.getName(), relaunch.getComponent().getClassName());
        } finally {
            other.stop();
        }
    }

    @Test
    public void theApiCallLogListsTheCallsMadeWithThePasswordRedactedAndItsClearEmptiesIt() {
        // the log is kept while the session manager reports an active session (the no-op one never does)
        AppConfigurationInfo current = app.getConfiguration().getCurrentAppConfiguration();
        // The API client is set up against the current base URI and the configuration's auth
        // values, so the login below goes through it and gets logged.
        EngageApiDirector.getInstance().setupAoApi(new ServerButler().getBaseUri(), current.noloAuthValue,
                current.noloCompanyCode, null, app.getConfiguration().getAppVersion(), true, app);
        // Any of the three callbacks stores a non-null value, so the wait ends on success, failure
        // or email authentication alike; the log checks follow in every case.
        Object[] done = new Object[1];
        new CustomerLoginTasker().login("alex@example.com", "Passw0rd1", new app.coordinator.LoginCoordinator.LoginCallback() {
            @Override
            public void onSuccess(boolean newAccount) {
                done[0] = true;
            }

            @Override
            public void onFailure(com.norsarel.ao.core.ui.base.popup.Notification notification) {
                done[0] = notification;
            }

            @Override
            public void onEmailAuthentication(String username, String password) {
                done[0] = username;
            }
        });
        assertTrue(LocalServer.idleUntil(() -> done[0] != null, 10000));

        press(1, "ApiCallLogFragment");
        ListView calls = screen.findViewById(R.id.apiCallsList);
        assertTrue(calls.getAdapter().getCount() > 0);
        boolean sawLogin = false;
        for (int i = 0; i < calls.getAdapter().getCount(); i++) {
            AnalyticsEvent call = (AnalyticsEvent) calls.getAdapter().getItem(i);
            // The request body, request headers and response body are joined so one contains check
            // covers all three.
            String logged = call.getRequestBody() + call.getRequestHeaders() + call.getResponseBody();
            assertFalse(call.getPath() + " logs the password", logged.contains("Passw0rd1"));
            // At least one logged path must contain Authenticate, which shows the login itself was
            // recorded.
            sawLogin |= call.getPath().contains("Authenticate");
        }
        assertTrue(sawLogin);

        ButtonBlock clear = screen.findViewById(R.id.clearButton);
        ArrayList<View> label = new ArrayList<>();
        // Exactly one view inside the button block carries the clear label.
        clear.findViewsWithText(label, app.getString(R.string.dev_clear_api_calls), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        // The right button is the clear action, and the adapter is expected to be empty straight
        // after it.
        clear.clickRightButton();
        assertEquals(0, calls.getAdapter().getCount());
    }

    @Test
    public void aChosenFontIsWhatCustomTextViewsUseAndARelaunchKeepsItAndTheStrings() {
        SignedIn.launch(app); // the first launch after install counts as an update
        press(2, "FontSettingsFragment");
        // Option two is chosen for font slot 0 and then applied.
        screen.findViewById(R.id.font0_option_two).performClick();
        screen.findViewById(R.id.applyButton).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.font_option_two), new FontButler().getFontName(0));
        // A CustomTextView built after the change picks up the chosen typeface. The legacy
        // typeface shadow exposes the family name the typeface was created with.
        Typeface used = new CustomTextView(screen, null).getTypeface();
        assertEquals(app.getString(R.string.font_option_two),
                ((ShadowLegacyTypeface) Shadow.extract(used)).getFontDescription().getFamilyName());

        // the same version launched again is no update: the strings stay within their six hours
        shadowOf(app).clearNextStartedActivities();
        // The activity is only created, not yet started, so the staleness check below sees the
        // strings as they were before this launch runs.
        ActivityController<LaunchActivity> relaunch = Robolectric.buildActivity(LaunchActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).create();
        assertFalse(new StringsManager().areStringsStale());
        relaunch.start().resume();
        // Waits up to 20000 ms for LaunchActivity to start its next activity, which means the
        // launch has finished.
        assertTrue(LocalServer.idleUntil(() -> shadowOf(app).getNextStartedActivity() != null, 20000));
        // The font choice persists past the relaunch.
        assertEquals(app.getString(R.string.font_option_two), new FontButler().getFontName(0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSettingsListBehindTheGateOverridesASettingAndShowsAPickedSite() {
        // the company's settings as start-up loads them, and a site's as the order setup loads them
        SignedIn.launch(app);
        boolean[] siteLoaded = new boolean[1];
        // The site settings are loaded before the gate opens, so the page's site picker has a
        // site's settings to show.
        new LoadSettingsTasker().loadSiteSettings(2, 1, new ILoadSettingsTasker.LoadSettingsCallback() {
            @Override
            public void onSuccess(SettingsSet settings) {
                siteLoaded[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        assertTrue(LocalServer.idleUntil(() -> siteLoaded[0], 10000));
        // Entry 5 opens the authentication gate, and its continue button leads on to the settings
        // list page.
        press(5, "DevSettingsAuthenticationFragment");
        pressButton(screen.getSupportFragmentManager().findFragmentByTag("DevSettingsAuthenticationFragment").getView(), R.string.continueButtonText);
        Fragment[] page = new Fragment[1];
        assertTrue(LocalServer.idleUntil(() -> (page[0] = screen.getSupportFragmentManager().findFragmentByTag("DevSettingFragment")) != null, 5000));
        ListView list = page[0].getView().findViewById(R.id.dev_settings_list);
        int position = -1;
        // The key is matched case-insensitively, and with no break the last matching row wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("MobileOrderingType".equalsIgnoreCase(((Map.Entry<String, ?>) list.getAdapter().getItem(i)).getKey())) {
                position = i;
            }
        }
        shadowOf(list).performItemClick(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the phone turns while the setting is edited: the dialog still saves it, and the list shows it
        page[0] = turn();
        // The edit dialog is still the latest dialog after the recreation, and saving through it
        // must still reach the settings.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((FloatingEditText) dialog.findViewById(R.id.setting_edit_value)).setText("1");
        dialog.findViewById(R.id.setting_edit_save).performClick();

        SettingsButler settings = new SettingsButler();
        // The override is read back through a fresh SettingsButler, and areSettingsFake reports
        // that a value was overridden.
        assertEquals(1, settings.getMobileOrderingType());
        assertTrue(settings.areSettingsFake());
        // The list row must show the saved value too, not only the stored settings.
        assertEquals(1, setting(page[0], "MobileOrderingType").intValue);

        // site 2 picked: the list shows its own settings (check-in off where the company has it on)
        assertFalse(pickSite(page[0], "2", false).getBooleanValue());
        // the company picked again, with a turn of the phone while the picker is open
        assertTrue(pickSite(page[0], "0", true).getBooleanValue());
    }

    /** The activity as a turn of the phone recreates it, and its settings list page. */
    private Fragment turn() {
        // recreate destroys and rebuilds the activity; the screen field is updated so press and
        // later lookups use the new one.
        screen = controller.recreate().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentByTag("DevSettingFragment");
    }

    /** Picks the site on the page's picker, and gives the check-in setting that the list then shows. */
    private Setting pickSite(Fragment page, String siteId, boolean turnWhileOpen) {
        pressButton(page.getView(), R.string.dev_pick_site);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (turnWhileOpen) {
            page = turn();
        }
        // The picker is a child fragment of the page, so after a turn it is looked up in the
        // recreated page's child manager.
        DialogFragment picker = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("SitePickerDialogFragment");
        NumberPicker sites = picker.getView().findViewById(R.id.engage_dialog_amount_picker);
        // The site is found by its displayed label; per the test above, "0" stands for the
        // company.
        int site = Arrays.asList(sites.getDisplayedValues()).indexOf(siteId);
        sites.setValue(site); // as the wheel turned by the user, who then confirms
        // NumberPicker.setValue does not call the value-change listener, so the listener is called
        // by hand, with 0 as the old value.
        shadowOf(sites).getOnValueChangeListener().onValueChange(sites, 0, site);
        ((IconButton) picker.getView().findViewById(R.id.BUTTON)).callOnClick(); // its tap goes to the container
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Returns the MobileAppCheckIn row as the list shows it after the pick.
        return setting(page, "MobileAppCheckIn");
    }

    @SuppressWarnings("unchecked")
    private static Setting setting(Fragment page, String name) {
        // Rows are matched by key case-insensitively, and a missing name fails the test with an
        // AssertionError.
        ListView list = page.getView().findViewById(R.id.dev_settings_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Map.Entry<String, Setting> entry = (Map.Entry<String, Setting>) list.getAdapter().getItem(i);
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    private static void pressButton(View page, int label) {
        ArrayList<View> found = new ArrayList<>();
        // The first view whose text matches the label is clicked; if none matches, found.get(0)
        // throws.
        page.findViewsWithText(found, page.getContext().getString(label), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
