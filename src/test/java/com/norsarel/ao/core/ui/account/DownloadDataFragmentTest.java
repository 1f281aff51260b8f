/*
 * Logs a customer in and opens the data download page. It confirms the e-mail and password there
 * and waits for the landing page. It then checks the landing page's texts and that the stub
 * server's outbox holds the data mail.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.address.DataPrivacyFragment;
import stubserver.StubServer;

/** After the password check the server is asked for the data export and the landing page confirms it. */
@RunWith(AppTestRunner.class)
public class DownloadDataFragmentTest {

    @Test
    public void downloadAsksTheServerAndLands() {
        StubServer server = AccountScreens.ownServer();
        try {
            // Logs in before opening the page, which then works on the signed-in customer.
            AccountScreens.logIn("alex@example.com", "Passw0rd1");
            // Uses its own stub server, because the request adds mail to the outbox checked at the
            // end.
            AccountActivity activity = AccountScreens.open("DownloadDataFragment", null);
            ((FloatingEditText) activity.findViewById(R.id.account_email_field)).setText("alex@example.com");
            ((FloatingEditText) activity.findViewById(R.id.account_password_field)).setText("Passw0rd1");
            ((ButtonBlock) activity.findViewById(R.id.account_continue_button)).clickRightButton();

            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof DataPrivacyFragment, 10000));
            // Runs the main looper's pending work, so the new page's texts are set before they are
            // searched.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AccountScreens.shows(activity, "We have emailed you a copy of your data."));
            assertTrue(AccountScreens.shows(activity, "Back to privacy policy"));
            assertTrue(AccountScreens.get(server, "stub/outbox").contains("Your data"));
        } finally {
            server.stop();
        }
    }
}
