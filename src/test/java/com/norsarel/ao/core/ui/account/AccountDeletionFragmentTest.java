/*
 * Drives account deletion through the screens a customer uses: signed in, the drawer's account
 * page, the deletion entry, then the confirmed e-mail and password. It then checks that the
 * session is gone and that a fresh login with the same credentials is refused. The test runs
 * against a server replacement of its own, started here and stopped in the finally block, because
 * deleting changes that server's customers.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.address.AccountViewFragment;
import app.checkout.CustomerLoginTasker;
import app.coordinator.LoginCoordinator;
import app.ui.account.AccountDeletionFragment;
import stubserver.StubServer;

/**
 * From the drawer's account page, account deletion with the password confirmed deletes the
 * account at the server and logs the customer out.
 */
@RunWith(AppTestRunner.class)
public class AccountDeletionFragmentTest {

    @Test
    public void deletionRemovesTheCustomerAndLogsOut() {
        // ownServer starts a stub on a free port, seeded from the data file, and points the app at
        // it; stopping it in the finally block releases the port even when an assertion fails.
        StubServer server = AccountScreens.ownServer();
        try {
            AccountActivity activity = AccountScreens.accountPage("alex@example.com", "Passw0rd1");
            assertTrue(AccountScreens.page(activity) instanceof AccountViewFragment);
            AccountScreens.tapEntry(activity, R.string.account_deletion_title);
            // The deletion page replaces the account page in the same container, so the test waits
            // on the fragment found there.
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof AccountDeletionFragment, 5000));
            AccountDeletionFragment page = (AccountDeletionFragment) AccountScreens.page(activity);
            assertEquals("Email", ((FloatingEditText) activity.findViewById(R.id.account_email_field)).getHint().toString());
            assertEquals("Password", ((FloatingEditText) activity.findViewById(R.id.account_password_field)).getHint().toString());
            ((FloatingEditText) activity.findViewById(R.id.account_email_field)).setText("alex@example.com");
            ((FloatingEditText) activity.findViewById(R.id.account_password_field)).setText("Passw0rd1");
            ((ButtonBlock) activity.findViewById(R.id.account_continue_button)).clickRightButton();

            // Logging out is asynchronous, so the test polls the fragment's customer state for up
            // to ten seconds.
            assertTrue(LocalServer.idleUntil(() -> !page.customerButler.isUserAuthenticated(), 10000));
            // A one-element array lets the anonymous callbacks record a result; each of the three
            // callbacks stores a non-null value, so the wait ends on whichever one fires.
            Object[] again = new Object[1];
            new CustomerLoginTasker().login("alex@example.com", "Passw0rd1", new LoginCoordinator.LoginCallback() {
                @Override public void onSuccess(boolean newAccount) { again[0] = true; }
                @Override public void onFailure(Notification n) { again[0] = n; }
                @Override public void onEmailAuthentication(String u, String p) { again[0] = u; }
            });
            assertTrue(LocalServer.idleUntil(() -> again[0] != null, 10000));
            // Only onFailure stores a Notification, so this proves the server refused the deleted
            // customer's login.
            assertTrue(again[0] instanceof Notification);
            assertFalse(page.customerButler.isUserAuthenticated());
        } finally {
            server.stop();
        }
    }
}
