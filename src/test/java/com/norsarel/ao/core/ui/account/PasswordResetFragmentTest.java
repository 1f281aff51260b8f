/*
 * Checks the password reset and password change flows through the account pages and a local server
 * whose sent mails can be read. The reset test reads the temporary password and then the
 * two-factor code from the server's outbox. It sets a new password and then logs in directly
 * through CustomerLoginTasker to see which password the server now accepts. The change test signs
 * a customer in, changes the password from the account page (first with a wrong current one) and
 * logs in with the new password. Both tests change server data, so each uses its own server and
 * stops it in finally.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.menu.MenuCartAccess;

import org.junit.Test;
import org.junit.runner.RunWith;

import account.AccountChangePasswordFragment;
import app.checkout.CustomerLoginTasker;
import app.coordinator.LoginCoordinator;
import app.ui.account.AccountVerificationFragment;
import app.ui.account.ChangePasswordFragment;
import app.ui.account.LoginFragment;
import app.ui.account.PasswordResetFragment;
import stubserver.StubServer;

/**
 * The login page's Forgot password opens the reset page, which asks the server for a reset;
 * the customer logs in with the mailed temporary password (and the two-factor code) and sets a new
 * one, which the server accepts only with the temporary password as the old one; the new password
 * then logs in. A signed-in customer changes the password from the account page.
 */
@RunWith(AppTestRunner.class)
public class PasswordResetFragmentTest {

    /**
     * Fetches the server's outbox as a JSON array and returns the body of its last mail. The flow
     * depends on the newest mail being the one just sent. An empty outbox makes get(-1) throw.
     */
    private static String lastMail(StubServer server) {
        JsonArray outbox = JsonParser.parseString(AccountScreens.get(server, "stub/outbox")).getAsJsonArray();
        return outbox.get(outbox.size() - 1).getAsJsonObject().get("body").getAsString();
    }

    private static void type(AccountActivity activity, int id, String text) {
        ((FloatingEditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Presses the right button of the ButtonBlock with this id, which is how these pages submit.
     */
    private static void press(AccountActivity activity, int id) {
        ((ButtonBlock) activity.findViewById(id)).clickRightButton();
    }

    @Test
    public void resetThenChangeReachTheServer() {
        StubServer server = AccountScreens.ownServer();
        try {
            AccountActivity activity = AccountScreens.open("LoginFragment", null);
            // The forgot-password link is found and clicked by its visible label, not by an id.
            MenuCartAccess.click(activity.getWindow().getDecorView(), activity.getString(R.string.forgot_password_title));
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof PasswordResetFragment, 5000));
            assertEquals("Email", ((FloatingEditText) activity.findViewById(R.id.PASSWORD_RESET_EMAIL)).getHint().toString());
            type(activity, R.id.PASSWORD_RESET_EMAIL, "sam@example.com");
            press(activity, R.id.PASSWORD_RESET_SUBMIT_BUTTON);
            // After the reset request the app returns to a login page, and by then the server has
            // mailed the temporary password.
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoginFragment, 10000));
            String temporary = lastMail(server);

            // the reset's login page, over the first one (and its fields of the same ids)
            ((FloatingEditText) AccountScreens.page(activity).getView().findViewById(R.id.login_password_input)).setText(temporary);
            // The login button is searched for only inside the current page's view, because the
            // first login page, with the same ids, is still in the activity.
            MenuCartAccess.click(AccountScreens.page(activity).getView(), activity.getString(R.string.login_button));
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof AccountVerificationFragment, 10000));
            // The newest mail now holds the two-factor code, replacing the temporary password as
            // the outbox's last entry.
            type(activity, R.id.account_verification_input, lastMail(server));
            press(activity, R.id.account_verification_verify_button);
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof ChangePasswordFragment, 10000));

            type(activity, R.id.change_password_new_field, "Garden42x!");
            type(activity, R.id.change_password_confirm_field, "Garden42x!");
            ButtonBlock submit = activity.findViewById(R.id.change_password_submit_button);
            submit.clickRightButton();
            // Waits for the submit button's right-button state to become 0, so the server has
            // handled the change before the logins below.
            assertTrue(LocalServer.idleUntil(() -> submit.getRightButtonState() == 0, 10000));

            // The new password reaching the code step, rather than a failure, shows the server
            // accepted it; the temporary password now fails with login_error.
            assertEquals("code asked", login("Garden42x!"));
            assertEquals(R.string.login_error, ((Notification) login(temporary)).getMessageStringResource());
        } finally {
            server.stop();
        }
    }

    @Test
    public void changeFromTheAccountPage() {
        StubServer server = AccountScreens.ownServer();
        try {
            // Signing in first gives the account page a customer, so the change-password entry is
            // among its entries.
            AccountScreens.logIn("alex@example.com", "Passw0rd1");
            AccountActivity activity = AccountScreens.open("AccountViewFragment", null);
            LinearLayout entries = activity.findViewById(R.id.account_view_entries);
            // Every entry is cast to Button while searching for the change-password label; a child
            // of another type would throw ClassCastException.
            for (int i = 0; i < entries.getChildCount(); i++) {
                if (activity.getString(R.string.change_password_title).contentEquals(((Button) entries.getChildAt(i)).getText())) {
                    entries.getChildAt(i).performClick();
                }
            }
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof AccountChangePasswordFragment, 5000));
            ((EditText) activity.findViewById(R.id.account_password_new)).setText("Garden42x!");
            ((EditText) activity.findViewById(R.id.account_password_confirm)).setText("Garden42x!");

            ((EditText) activity.findViewById(R.id.account_password_current)).setText("Wrong1234");
            // A wrong current password is tried first; the server must refuse it and the page
            // shows its error.
            activity.findViewById(R.id.account_password_save).performClick();
            String error = activity.getString(R.string.changePasswordError);
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, error), 10000));

            ((EditText) activity.findViewById(R.id.account_password_current)).setText("Passw0rd1");
            activity.findViewById(R.id.account_password_save).performClick();
            // Leaving the page marks success; the login with the new password that follows must
            // then succeed.
            assertTrue(LocalServer.idleUntil(() -> !(AccountScreens.page(activity) instanceof AccountChangePasswordFragment), 10000));
            AccountScreens.logIn("alex@example.com", "Garden42x!");
        } finally {
            server.stop();
        }
    }

    /** What the login coordinator answers for sam@example.com with this password. */
    private static Object login(String password) {
        // The anonymous callback can capture only effectively final locals, so this one-element
        // array carries its result out.
        Object[] done = new Object[1];
        // Each callback outcome leaves a distinct value: a string for success or a code request,
        // or the Notification itself for failure.
        new CustomerLoginTasker().login("sam@example.com", password, new LoginCoordinator.LoginCallback() {
            @Override public void onSuccess(boolean newAccount) { done[0] = "logged in"; }
            @Override public void onFailure(Notification n) { done[0] = n; }
            @Override public void onEmailAuthentication(String u, String p) { done[0] = "code asked"; }
        });
        // The slot stays null until a callback runs, so the test fails if none answers within 10
        // seconds.
        assertTrue(LocalServer.idleUntil(() -> done[0] != null, 10000));
        return done[0];
    }
}
