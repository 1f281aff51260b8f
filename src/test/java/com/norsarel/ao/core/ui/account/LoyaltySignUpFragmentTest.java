/*
 * Fills and submits the loyalty sign-up page, then checks the outcome against the local server. A
 * taken e-mail shows the server's message, and a password that breaks the company's rules is
 * refused with one row per rule. A valid form leaves the page's butler holding an authenticated
 * customer. signUp types every field, with the same password in both password inputs, and presses
 * continue without waiting; each test waits for its own result.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.ui.account.LoyaltySignUpFragment;
import stubserver.StubServer;

/** The sign-up page creates the account at the server and logs the new customer in. */
@RunWith(AppTestRunner.class)
public class LoyaltySignUpFragmentTest {

    /**
     * Package-private so that LoyaltyLookupFragmentTest can fill the same form fields.
     */
    static void type(AccountActivity activity, int id, String text) {
        ((FloatingEditText) activity.findViewById(id)).setText(text);
    }

    private static AccountActivity signUp(String email, String password) {
        AccountActivity activity = AccountScreens.open("LoyaltySignUpFragment", null);
        type(activity, R.id.first_name_field, "Robin");
        type(activity, R.id.last_name_field, "Park");
        type(activity, R.id.email_field, email);
        type(activity, R.id.phone_number_field, "5125550123");
        type(activity, R.id.postal_code_field, "78701");
        type(activity, R.id.password_field, password);
        type(activity, R.id.password_confirm_field, password);
        ((ButtonBlock) activity.findViewById(R.id.continue_button)).clickRightButton();
        return activity;
    }

    @Test
    public void takenEmailShowsTheServersMessage() {
        AccountScreens.start();
        // This e-mail belongs to an existing customer in the server's data, so the server refuses
        // the sign-up with its own message text.
        AccountActivity activity = signUp("alex@example.com", "Garden42x!");

        assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, "An account with this e-mail exists"), 10000));
    }

    /** A password short of the complex rules is refused; each rule row shows its rule, the unmet ones in red. */
    @Test
    public void passwordBreakingTheRulesShowsThem() {
        SignedIn.start(LocalServer.get().baseUrl(), null, null); // the start-up loads the company's password rules
        AccountActivity activity = signUp("robin@example.com", "Harbor77q");
        // A condition that is never true makes idleUntil run for its full 300 ms, giving the
        // page's validation time to settle; the result is ignored.
        LocalServer.idleUntil(() -> false, 300);

        TextView special = activity.findViewById(R.id.password_special_character_text);
        TextView length = activity.findViewById(R.id.password_length_text);
        TextView number = activity.findViewById(R.id.password_number_text);
        assertTrue(special.isShown() && length.isShown() && number.isShown());
        assertEquals(activity.getString(R.string.password_rule_special_character), special.getText().toString());
        assertEquals(activity.getString(R.string.password_rule_length), length.getText().toString());
        assertEquals(activity.getString(R.string.password_rule_number), number.getText().toString());
        // Unmet rules are red and met ones black. The password has two digits but no special
        // character, and its nine characters are too few, so only the number rule is black.
        assertEquals(Color.RED, special.getCurrentTextColor());
        assertEquals(Color.RED, length.getCurrentTextColor());
        assertEquals(Color.BLACK, number.getCurrentTextColor());
        // Staying on sign-up while unauthenticated shows that the form was refused before any
        // account was created.
        assertTrue(AccountScreens.page(activity) instanceof LoyaltySignUpFragment);
        assertFalse(((LoyaltySignUpFragment) AccountScreens.page(activity)).customerButler.isUserAuthenticated());
    }

    @Test
    public void newAccountIsCreatedAndLoggedIn() {
        StubServer server = AccountScreens.ownServer();
        try {
            AccountActivity activity = signUp("robin@example.com", "Garden42x!");
            ICustomerButler customers = ((LoyaltySignUpFragment) AccountScreens.page(activity)).customerButler;

            // Both conditions are awaited together, so the first name below is read only once the
            // customer is loaded and signed in.
            assertTrue(LocalServer.idleUntil(() -> customers.hasCustomer() && customers.isUserAuthenticated(), 10000));
            assertEquals("Robin", customers.getFirstName());
        } finally {
            server.stop();
        }
    }
}
