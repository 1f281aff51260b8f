package com.norsarel.ao.core.ui.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.Drawer;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import stubserver.StubServer;
import org.robolectric.shadows.ShadowDialog;

import app.checkout.CustomerLoginTasker;
import app.coordinator.LoginCoordinator;
import app.nav.FragmentSpec;
import app.navigation.NavigationTarget;
import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * Opens the account host (activity id 9) on one of its pages as the app's navigation does, with the
 * app pointed at the server replacement; and finds texts the screen shows.
 */
public final class AccountScreens {

    /** Points the app at the shared server replacement (the app's own environment switch). */
    static void start() {
        LocalServer.pointAppAt(app(), LocalServer.get().baseUrl());
    }

    public static EngageApplication app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** A server replacement of this test's own, seeded from the data file, for tests that change customers. */
    static StubServer ownServer() {
        try {
            StubServer server = StubServer.start(0, Paths.get("stubs/server/data.json"));
            LocalServer.pointAppAt(app(), server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the server replacement holds at one of its paths (e.g. stub/outbox), as JSON text. */
    static String get(StubServer server, String path) {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static AccountActivity open(String tag, Bundle args) {
        FragmentSpec spec = new FragmentSpec(FragmentSpec.ACCOUNT, tag, args);
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class,
                spec.getIntent(app()).putExtras(spec.getBundle())).setup().get();
        LocalServer.idleUntil(() -> false, 300);
        return activity;
    }

    /**
     * The account page as a customer reaches it on the app as pointed: launched to home, signed in,
     * the drawer's Account entry.
     */
    public static AccountActivity accountPage(String email, String password) {
        BaseActivity home = Drawer.show(SignedIn.launch(app()));
        logIn(email, password);
        return (AccountActivity) Drawer.show(Drawer.tap(home, NavigationTarget.ROOT_ACCOUNT_SELECTED));
    }

    /** Taps the account page's entry of that label. */
    public static void tapEntry(AccountActivity activity, int label) {
        ViewGroup entries = activity.findViewById(R.id.account_view_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((TextView) entries.getChildAt(i)).getText().toString().equals(activity.getString(label))) {
                entries.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(activity.getString(label) + " is not on the account page");
    }

    public static Fragment page(AccountActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getFragmentContainer());
    }

    /** Logs the customer in through the app's login coordinator, as the login screen does. */
    public static void logIn(String email, String password) {
        Object[] done = new Object[1];
        new CustomerLoginTasker().login(email, password, new LoginCoordinator.LoginCallback() {
            @Override public void onSuccess(boolean newAccount) { done[0] = true; }
            @Override public void onFailure(Notification n) { done[0] = n; }
            @Override public void onEmailAuthentication(String u, String p) { done[0] = u; }
        });
        if (!LocalServer.idleUntil(() -> done[0] != null, 10000) || done[0] != Boolean.TRUE) {
            throw new AssertionError("login failed: " + done[0]);
        }
    }

    /** True when a shown dialog or the activity's views hold the text. */
    static boolean shows(AccountActivity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text))
                || holds(activity.getWindow().getDecorView(), text);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
