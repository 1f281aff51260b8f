/*
 * Checks the e-mail login page's field hints and logs in on the shared stub server. One test
 * expects a correct password to sign the customer in and a second expects a wrong password to show
 * the login error. The third test starts its own server from an edited copy of the seed data, a
 * company under Clutch. There the login leads to the more-information page, where opting in enrols
 * the member, and the deep-linked barcode page then shows the member's Clutch tab and points.
 * submitTo fills and submits the form without waiting, so each test waits for its own outcome.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.menu.MenuCartAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.loyalty.ClutchLoyaltyBarcodeFragment;
import app.loyalty.LoyaltyBarcodePagerFragment;
import app.navigation.NavigationTarget;
import app.ui.account.CollectMoreInformationFragment;
import app.ui.account.LoginFragment;
import androidx.fragment.app.Fragment;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.ao.core.ui.barcode.BarcodeActivity;
import stubserver.StubServer;

/**
 * The e-mail login page, its fields and buttons labelled, logs the server replacement's customer
 * in; a wrong password is refused.
 * Under Clutch, the more-information page after the login opts the member into Clutch.
 */
@RunWith(AppTestRunner.class)
public class LoginFragmentTest {

    /**
     * Points the app at the shared stub server before opening the login page.
     */
    private AccountActivity submit(String email, String password) {
        AccountScreens.start();
        return submitTo(email, password);
    }

    /**
     * Opens the login page with no arguments, checks both hints, fills the fields and taps the
     * control labelled with the login button text.
     */
    private AccountActivity submitTo(String email, String password) {
        AccountActivity activity = AccountScreens.open("LoginFragment", null);
        FloatingEditText emailField = activity.findViewById(R.id.login_email_input);
        FloatingEditText passwordField = activity.findViewById(R.id.login_password_input);
        assertEquals(activity.getString(R.string.email_hint), emailField.getHint().toString());
        assertEquals(activity.getString(R.string.password_hint), passwordField.getHint().toString());
        emailField.setText(email);
        passwordField.setText(password);
        MenuCartAccess.click(activity.getWindow().getDecorView(), activity.getString(R.string.login_button));
        return activity;
    }

    @Test
    public void emailAndPasswordLogIn() {
        AccountActivity activity = submit("alex@example.com", "Passw0rd1");
        ICustomerButler customers = ((LoginFragment) AccountScreens.page(activity)).customerButler;

        // Login is asynchronous, so the test polls the customer state for up to ten seconds.
        assertTrue(LocalServer.idleUntil(customers::isUserAuthenticated, 10000));
        // The seed data gives this customer the id C1001.
        assertEquals("C1001", customers.getCustomerId());
    }

    @Test
    public void wrongPasswordShowsTheLoginError() {
        AccountActivity activity = submit("alex@example.com", "nope");
        String error = activity.getString(R.string.login_error);

        // Waits for the error text in a dialog or on the page, then checks that no session was
        // created.
        assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, error), 10000));
        assertFalse(((LoginFragment) AccountScreens.page(activity)).customerButler.isUserAuthenticated());
    }

    /**
     * At a company under Clutch (without two-factor sign-in), a member not opted into Clutch whose
     * profile lacks the birthday Clutch asks for is sent to the more-information page after the
     * login; ticking the Clutch opt-in there and continuing opts the member in, and the barcode
     * page from the drawer then has the Clutch tab with the member's points.
     */
    @Test
    public void clutchOptInAfterLoginShowsTheClutchBalance() throws Exception {
        // Each replace edits the seed JSON text only where the quoted text matches exactly,
        // spacing included; String.replace leaves the text unchanged when nothing matches, so a
        // mismatch gives the unedited settings.
        StubServer server = LocalServer.startWith(LocalServer.data()
                .replace("\"LoyaltyProcessor\": \"aloha\"", "\"LoyaltyProcessor\": \"clutch\", \"ClutchLoyaltyShowBirthdayField\": \"true\"")
                .replace("\"optedIntoClutchLoyalty\": true", "\"optedIntoClutchLoyalty\": false")
                .replace("\"UsesTwoFactorAuthentication\": \"true\"", "\"UsesTwoFactorAuthentication\": \"false\""));
        try {
            // The app is pointed at this server directly, because submitTo does not go through
            // start.
            LocalServer.pointAppAt(AccountScreens.app(), server.baseUrl());
            AccountActivity activity = submitTo("alex@example.com", "Passw0rd1");
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof CollectMoreInformationFragment, 10000));
            ICustomerButler customers = ((CollectMoreInformationFragment) AccountScreens.page(activity)).customerButler;
            assertEquals("Join the rewards program", ((TextView) activity.findViewById(R.id.loyaltyOptCheckBox)).getText().toString());
            // Ticks the opt-in box before continuing, so the continue request carries the opt-in.
            activity.findViewById(R.id.loyaltyOptCheckBox).performClick();
            activity.findViewById(R.id.collect_info_continue).performClick();
            // Waits until the customer data reports the member as opted into Clutch.
            assertTrue(LocalServer.idleUntil(customers::isConsumerOptedIntoClutchLoyalty, 10000));

            // Opens the barcode page through the deep-link intent, as the drawer entry does.
            BarcodeActivity barcode = Robolectric.buildActivity(BarcodeActivity.class,
                    ServerOrders.intentFor(NavigationTarget.DEEP_LINK_BARCODE, null)).setup().get();
            // One-element holders let the wait conditions keep the fragment they found for the
            // checks that follow.
            LoyaltyBarcodePagerFragment[] pager = new LoyaltyBarcodePagerFragment[1];
            assertTrue(LocalServer.idleUntil(() -> (pager[0] = find(barcode.getSupportFragmentManager().getFragments(), LoyaltyBarcodePagerFragment.class)) != null
                    && pager[0].getFragBinding() != null, 10000));
            // The second tab, at index 1, is the Clutch one, and selecting it adds the Clutch
            // barcode fragment.
            assertEquals("Rewards", pager[0].getFragBinding().tabLayout.getTabAt(1).getText().toString());
            pager[0].getFragBinding().tabLayout.getTabAt(1).select();
            ClutchLoyaltyBarcodeFragment[] clutch = new ClutchLoyaltyBarcodeFragment[1];
            // Also waits for the points text, because the balance arrives after the fragment's
            // views exist.
            assertTrue(LocalServer.idleUntil(() -> (clutch[0] = find(barcode.getSupportFragmentManager().getFragments(), ClutchLoyaltyBarcodeFragment.class)) != null
                    && clutch[0].getFragBinding() != null
                    && "420 points".equals(clutch[0].getFragBinding().subtitleText.getText().toString()), 10000));
            // The title shows the member's Clutch card number from the seed data.
            assertEquals("CL-7000000001", clutch[0].getFragBinding().titleText.getText().toString());
        } finally {
            // Stops this test's own server even when an assertion fails.
            server.stop();
        }
    }

    /**
     * Returns the first fragment of the given type, or null if the list has none.
     */
    private static <T> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
