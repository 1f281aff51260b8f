/*
 * Logs in a customer who has two-factor sign-in from the login page, which opens the verification
 * page. The test reads the mailed code from the stub server's outbox, a JSON array whose last
 * entry is the newest mail. It first enters a code that is sure to be wrong. While that answer is
 * still pending, it asks for a new code, and then checks that the customer is still not signed in.
 * Finally it enters the newly mailed code and checks the signed-in customer's id and first name.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.ui.account.AccountVerificationFragment;
import stubserver.StubServer;

/** A customer with two-factor on logs in, gets the code the server mailed, and enters it; a wrong code is refused. */
@RunWith(AppTestRunner.class)
public class AccountVerificationFragmentTest {

    @Test
    public void loginWithTwoFactorCode() {
        // Uses its own stub server, because sending codes adds mail to the outbox this test reads.
        StubServer server = AccountScreens.ownServer();
        try {
            // Opens the login page directly, with no session, so the two-factor step comes from
            // this login.
            AccountActivity activity = AccountScreens.open("LoginFragment", null);
            ((FloatingEditText) activity.findViewById(R.id.login_email_input)).setText("sam@example.com");
            ((FloatingEditText) activity.findViewById(R.id.login_password_input)).setText("Secret123");
            ((ButtonBlock) activity.findViewById(R.id.login_button_block)).clickRightButton();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof AccountVerificationFragment, 10000));
            AccountVerificationFragment page = (AccountVerificationFragment) AccountScreens.page(activity);
            ICustomerButler customers = page.customerButler;
            JsonArray outbox = JsonParser.parseString(AccountScreens.get(server, "stub/outbox")).getAsJsonArray();
            // The body of the newest outbox entry is the code itself.
            String code = outbox.get(outbox.size() - 1).getAsJsonObject().get("body").getAsString();
            FloatingEditText input = activity.findViewById(R.id.account_verification_input);
            ButtonBlock verify = activity.findViewById(R.id.account_verification_verify_button);

            // Picks a code that cannot match: if the real code is 000000 it enters 111111, and
            // otherwise 000000.
            input.setText(code.equals("000000") ? "111111" : "000000");
            verify.clickRightButton();
            // a new code is asked for while the wrong code's answer waits to be handled: it is still a failed code
            long end = System.currentTimeMillis() + 10000;
            // While the main looper is idle, nothing has been posted yet, so the loop yields until
            // the answer to the wrong code is queued or ten seconds pass; the resend click then
            // lands before that answer is handled.
            while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
                Thread.yield();
            }
            ButtonBlock resend = activity.findViewById(R.id.account_verification_resend_button);
            resend.clickRightButton();
            // Waits until neither button reports state 2 before checking the outcome of both
            // requests.
            assertTrue(LocalServer.idleUntil(() -> verify.getRightButtonState() != 2 && resend.getRightButtonState() != 2, 10000));
            assertFalse(customers.isUserAuthenticated());
            // The outbox is read again because the resend added a new code as its last entry.
            outbox = JsonParser.parseString(AccountScreens.get(server, "stub/outbox")).getAsJsonArray();
            code = outbox.get(outbox.size() - 1).getAsJsonObject().get("body").getAsString();

            input.setText(code);
            verify.clickRightButton();
            // The customer id is checked because it is set only once verification succeeds.
            assertTrue(LocalServer.idleUntil(() -> "C1002".equals(customers.getCustomerId()), 10000));
            assertEquals("Sam", customers.getFirstName());
        } finally {
            server.stop();
        }
    }
}
