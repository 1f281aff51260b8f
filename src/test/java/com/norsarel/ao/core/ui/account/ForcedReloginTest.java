/*
 * Logs a customer in on the shared stub server and opens the account page. It posts
 * NotAuthorizedEvent on the activity's own event bus and waits for the not-authorized popup. After
 * the popup is dismissed, it checks that the customer is signed out and that the login landing
 * page has replaced the account page.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.NotAuthorizedEvent;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.address.AccountViewFragment;
import app.ui.account.LoginLandingFragment;

/** A refused token (NotAuthorizedEvent, as BaseTasker posts it) shows the popup, logs out and opens the login landing. */
@RunWith(AppTestRunner.class)
public class ForcedReloginTest {

    @Test
    public void refusedTokenLogsOutAndOpensLogin() throws Exception {
        // Points the app at the shared stub server, which this test uses without changing any
        // customers.
        AccountScreens.start();
        AccountScreens.logIn("alex@example.com", "Passw0rd1");
        AccountActivity activity = AccountScreens.open("AccountViewFragment", null);
        AccountViewFragment page = (AccountViewFragment) AccountScreens.page(activity);
        assertTrue(page.customerButler.isUserAuthenticated());

        // The bus is a private field of BaseActivity, read through reflection so that the event
        // reaches the bus this activity listens on.
        Field bus = BaseActivity.class.getDeclaredField("eventBus");
        bus.setAccessible(true);
        ((EventBus) bus.get(activity)).post(new NotAuthorizedEvent());
        String message = activity.getString(R.string.notAuthorizedMessage);
        // The popup is found by its message text in the latest dialog or in the activity.
        assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, message), 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The login landing opens only after the popup is dismissed, and the following wait checks
        // for that page.
        dialog.dismiss();

        assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoginLandingFragment, 10000));
        // The fragment's customer state shows that the session was cleared.
        assertFalse(page.customerButler.isUserAuthenticated());
    }
}
