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
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.impl.FontButler;
import com.norsarel.ao.core.control.butler.impl.ServerButler;
import com.norsarel.ao.core.control.butler.impl.SettingsButler;
import app.checkout.CustomerLoginTasker;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.launch.LaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.util.List;
import java.util.Map;

import analytics.AnalyticsEvent;
import com.norsarel.ao.core.app.config.AppConfigurationInfo;
import engageapi.EngageApiDirector;
import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;
import stubserver.StubServer;

/** The developer settings as the drawer's DEVSETTINGS entry opens them: settings override, environment switch, API call log, fonts. */
@RunWith(AppTestRunner.class)
public class DevSettingsActivityTest {
    private final EngageApplication app = ApplicationProvider.getApplicationContext();
    private DevSettingsActivity screen;

    @Before
    public void setUp() {
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        shadowOf(app).clearNextStartedActivities();
        FragmentSpec spec = new NavigationMapper().map(NavigationTarget.ROOT_DEV_SETTINGS_SELECTED);
        screen = Robolectric.buildActivity(DevSettingsActivity.class, spec.getIntent(app).putExtras(spec.getBundle())).setup().get();
    }

    /** Presses the entry of the settings list; the page opens in this activity. */
    private void press(int entry, String tag) {
        ListView list = screen.findViewById(R.id.dev_settings_list);
        shadowOf(list).performItemClick(entry);
        assertTrue(LocalServer.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000));
    }

    @Test
    public void switchingEnvironmentStoresTheConfigurationAndRelaunchesAgainstIt() throws Exception {
        StubServer other = StubServer.start(0);
        try {
            press(0, "ChangeConfigurationFragment");
            ((EditText) screen.findViewById(R.id.change_config_url)).setText(other.baseUrl());
            screen.findViewById(R.id.change_config_apply).performClick();
            LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();

            assertTrue(app.getConfiguration().getCurrentAppConfiguration().apiUrl.startsWith(other.baseUrl()));
            assertEquals(other.baseUrl(), new ServerButler().getBaseUri());
            Intent relaunch = shadowOf(app).getNextStartedActivity();
            assertEquals(LaunchActivity.class.getName(), relaunch.getComponent().getClassName());
        } finally {
            other.stop();
        }
    }

    @Test
    public void theApiCallLogListsTheCallsMadeWithThePasswordRedacted() {
        // the log is kept while the session manager reports an active session (the no-op one never does)
        AppConfigurationInfo current = app.getConfiguration().getCurrentAppConfiguration();
        EngageApiDirector.getInstance().setupAoApi(new ServerButler().getBaseUri(), current.noloAuthValue,
                current.noloCompanyCode, null, app.getConfiguration().getAppVersion(), true, app);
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
            String logged = call.getRequestBody() + call.getRequestHeaders() + call.getResponseBody();
            assertFalse(call.getPath() + " logs the password", logged.contains("Passw0rd1"));
            sawLogin |= call.getPath().contains("Authenticate");
        }
        assertTrue(sawLogin);
    }

    @Test
    public void aChosenFontIsWhatCustomTextViewsUse() {
        press(2, "FontSettingsFragment");
        screen.findViewById(R.id.font0_option_two).performClick();
        screen.findViewById(R.id.applyButton).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.font_option_two), new FontButler().getFontName(0));
        Typeface used = new CustomTextView(screen, null).getTypeface();
        assertEquals(app.getString(R.string.font_option_two),
                ((ShadowLegacyTypeface) Shadow.extract(used)).getFontDescription().getFamilyName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOverriddenSettingIsWhatTheAppReads() {
        // the company's settings as start-up loads them
        Robolectric.buildActivity(LaunchActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        assertTrue(LocalServer.idleUntil(() -> shadowOf(app).getNextStartedActivity() != null, 20000));
        FragmentSpec spec = new NavigationMapper().map(NavigationTarget.DEV_SETTINGS_AUTHENTICATED);
        DevSettingsActivity page = Robolectric.buildActivity(DevSettingsActivity.class, spec.getIntent(app).putExtras(spec.getBundle())).setup().get();
        ListView list = page.findViewById(R.id.dev_settings_list);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("MobileOrderingType".equalsIgnoreCase(((Map.Entry<String, ?>) list.getAdapter().getItem(i)).getKey())) {
                position = i;
            }
        }
        shadowOf(list).performItemClick(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((FloatingEditText) dialog.findViewById(R.id.setting_edit_value)).setText("1");
        dialog.findViewById(R.id.setting_edit_save).performClick();

        SettingsButler settings = new SettingsButler();
        assertEquals(1, settings.getMobileOrderingType());
        assertTrue(settings.areSettingsFake());
    }
}
