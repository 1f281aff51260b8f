package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.ui.account.LoyaltySignUpFragment;
import stubserver.StubServer;

/** H4: the sign-up page creates the account at the server and logs the new customer in. */
@RunWith(AppTestRunner.class)
public class LoyaltySignUpFragmentTest {

    private static void type(AccountActivity activity, int id, String text) {
        ((FloatingEditText) activity.findViewById(id)).setText(text);
    }

    private static AccountActivity signUp(String email) {
        AccountActivity activity = AccountScreens.open("LoyaltySignUpFragment", null);
        type(activity, R.id.first_name_field, "Robin");
        type(activity, R.id.last_name_field, "Park");
        type(activity, R.id.email_field, email);
        type(activity, R.id.phone_number_field, "5125550123");
        type(activity, R.id.postal_code_field, "78701");
        type(activity, R.id.password_field, "Garden42x!");
        type(activity, R.id.password_confirm_field, "Garden42x!");
        ((ButtonBlock) activity.findViewById(R.id.continue_button)).clickRightButton();
        return activity;
    }

    @Test
    public void takenEmailShowsTheServersMessage() {
        AccountScreens.start();
        AccountActivity activity = signUp("alex@example.com");

        assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, "An account with this e-mail exists"), 10000));
    }

    @Test
    public void newAccountIsCreatedAndLoggedIn() {
        StubServer server = AccountScreens.ownServer();
        try {
            AccountActivity activity = signUp("robin@example.com");
            ICustomerButler customers = ((LoyaltySignUpFragment) AccountScreens.page(activity)).customerButler;

            assertTrue(LocalServer.idleUntil(() -> customers.hasCustomer() && customers.isUserAuthenticated(), 10000));
            assertEquals("Robin", customers.getFirstName());
        } finally {
            server.stop();
        }
    }
}
