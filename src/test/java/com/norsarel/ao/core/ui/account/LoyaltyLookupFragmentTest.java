/*
 * Runs the account activity's loyalty pages against a local server and checks what the pages, the
 * server and the customer butler end up holding. Each test reaches a page, fills FloatingEditText
 * inputs and presses a ButtonBlock's right button. The server call that follows is asynchronous,
 * so each test then waits with LocalServer.idleUntil for the page or message it should lead to.
 * Tests that write to the server start their own server with ownServer or startWith and stop it in
 * finally; the others use the shared one through AccountScreens.start. Logging in again after a
 * flow re-reads the customer, which is how the tests check what the server kept.
 */
package com.norsarel.ao.core.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.Drawer;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;


import app.navigation.NavigationTarget;
import app.ui.account.LoyaltyLookupPromptFragment;
import app.ui.account.LoyaltyMemberLookupFragment;
import app.ui.account.LoyaltySignUpFragment;
import stubserver.StubServer;

/**
 * On the lookup page the prompt opens (LOYALTY_LOOKUP_PROMPT_POSITIVE_BUTTON_PRESSED), a
 * signed-in customer's phone number finds her rewards member, the member's e-mail is verified and
 * the card is linked to the account at the server; an unknown number shows the not-found message.
 * Where the company does not enrol existing members, a customer without a card who signs in is
 * enrolled (LOYALTY ENROLL CUSTOMER) and keeps the server's new card.
 */
@RunWith(AppTestRunner.class)
public class LoyaltyLookupFragmentTest {

    /**
     * Opens the lookup page, types the number into the phone input and starts the search. It
     * returns without waiting, so callers must idle until the resulting page or message appears.
     */
    private static AccountActivity searchPhone(String phone) {
        AccountActivity activity = AccountScreens.open("LoyaltyLookupFragment", null);
        ((FloatingEditText) activity.findViewById(R.id.loyalty_lookup_phone_input)).setText(phone);
        ((ButtonBlock) activity.findViewById(R.id.loyalty_lookup_search_block)).clickRightButton();
        return activity;
    }

    @Test
    public void memberFoundByPhoneIsLinked() {
        // The card link this test writes goes to a server of its own, which finally stops.
        StubServer server = AccountScreens.ownServer();
        try {
            // The customer must be signed in before the search, so that the verified card is
            // linked to this account and not only handed on.
            AccountScreens.logIn("casey@example.com", "Casey2024");
            AccountActivity activity = searchPhone("5125550199");
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoyaltyMemberLookupFragment, 10000));
            // The verify page is held in a local for two reasons: the wait below can detect when
            // it is replaced, and its butler can still be read afterwards.
            BasePageFragment verify = (BasePageFragment) AccountScreens.page(activity);
            ((FloatingEditText) activity.findViewById(R.id.loyalty_email_input)).setText("casey@example.com");
            ((ButtonBlock) activity.findViewById(R.id.loyalty_email_verify_button)).clickRightButton();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) != verify, 10000));

            // A second login fetches the customer again, so the card number checked next is the
            // one the server stored for the link.
            AccountScreens.logIn("casey@example.com", "Casey2024");
            assertEquals("7000000002", verify.customerButler.getCustomer().getLoyaltyCardNumber());
        } finally {
            server.stop();
        }
    }

    /**
     * The card-number input finds the member's masked e-mails by the printed number, of which the page
     * sends the digits; a wrong e-mail is refused, the member's own verifies and gives the card number.
     */
    @Test
    public void printedNumberShowsTheMaskedEmailAndOnlyTheMembersEmailVerifies() {
        // No sign-in happens here, so the verified member leads to sign-up rather than to a link.
        AccountScreens.start();
        AccountActivity activity = AccountScreens.open("LoyaltyLookupFragment", null);
        ((FloatingEditText) activity.findViewById(R.id.loyalty_lookup_account_input)).setText("NOR-0002");
        ((ButtonBlock) activity.findViewById(R.id.loyalty_lookup_search_block)).clickRightButton();
        assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoyaltyMemberLookupFragment, 10000));
        // The member page shows the e-mail masked, with only the first letter of the local part
        // and the domain visible.
        assertTrue(AccountScreens.shows(activity, "c***@example.com"));
        ((FloatingEditText) activity.findViewById(R.id.loyalty_email_input)).setText("someone@example.com");
        ((ButtonBlock) activity.findViewById(R.id.loyalty_email_verify_button)).clickRightButton();
        String refused = activity.getString(R.string.loyalty_email_lookup_failed);
        assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, refused), 10000));
        // Closes the refusal dialog so that the same member page can take the second e-mail.
        ShadowDialog.getLatestDialog().dismiss();

        ((FloatingEditText) activity.findViewById(R.id.loyalty_email_input)).setText("casey@example.com");
        ((ButtonBlock) activity.findViewById(R.id.loyalty_email_verify_button)).clickRightButton();
        assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoyaltySignUpFragment, 10000));
        // The verified member's card number is passed to sign-up as a fragment argument under this
        // key.
        assertEquals("7000000002", AccountScreens.page(activity).getArguments().getString("loyalty_lookup_card_number"));
    }

    @Test
    public void unknownNumberShowsNotFound() {
        AccountScreens.start();
        AccountActivity activity = searchPhone("5125550000");
        // No member in the server's data has this number, so the search ends in the not-found
        // message and the page does not change.
        String notFound = activity.getString(R.string.loyalty_lookup_failed);
        assertTrue(LocalServer.idleUntil(() -> AccountScreens.shows(activity, notFound), 10000));
    }

    @Test
    public void customerWithoutCardIsEnrolledAtLogin() throws Exception {
        // Restarts the server with the company setting flipped by a plain text replace. The
        // replace matches only this exact spelling and spacing; if the data were formatted
        // differently it would stay unchanged and the test would run with the setting still true.
        StubServer server = LocalServer.startWith(LocalServer.data()
                .replace("\"MobileEnrollExistingLoyaltyMembers\": \"true\"", "\"MobileEnrollExistingLoyaltyMembers\": \"false\""));
        try {
            // Passing credentials signs the customer in during start-up, and that is when the
            // enrolment happens, before any page opens.
            SignedIn.start(server.baseUrl(), "casey@example.com", "Casey2024");
            // A fresh tasker is created only to reach the customer butler, whose customer should
            // already hold the card number from the server's enrol answer.
            ICustomerButler customers = new LoyaltyEnrollCustomerTasker().getCustomerButler();
            assertEquals("7000000003", customers.getCustomer().getLoyaltyCardNumber());

            // Logging in again checks that the server kept the new card, not just the app's copy.
            AccountScreens.logIn("casey@example.com", "Casey2024");
            assertEquals("7000000003", customers.getCustomer().getLoyaltyCardNumber());
        } finally {
            server.stop();
        }
    }

    /**
     * Where the company has rewards members from before the app (Casey, without an
     * account here), the landing's create-account button opens the lookup prompt. Its other button
     * goes on to sign-up without a card; its first opens the lookup, and a member found by card number
     * and verified by e-mail goes on to sign-up, which creates the customer with the member's card.
     */
    @Test
    public void landingOfACompanyWithEarlierMembersAsksForTheCardFirst() throws Exception {
        // Turns on PreExistingLoyaltyUsers in the company settings. It also removes the customers
        // entry at index 2, so the earlier member has no account here and can go through sign-up.
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        data.getAsJsonObject("company").getAsJsonObject("settings").addProperty("PreExistingLoyaltyUsers", "true");
        data.getAsJsonArray("customers").remove(2);
        StubServer server = LocalServer.startWith(data.toString());
        try {
            // The app is pointed at the new server before launch, so start-up reads the changed
            // company settings.
            LocalServer.pointAppAt(AccountScreens.app(), server.baseUrl());
            // Launches the app and opens the account screen from the drawer; the landing shown
            // this way is the one whose create-account button is pressed next.
            BaseActivity home = Drawer.show(SignedIn.launch(AccountScreens.app()));
            AccountActivity activity = (AccountActivity) Drawer.show(Drawer.tap(home, NavigationTarget.ROOT_ACCOUNT_SELECTED));
            ((ButtonBlock) activity.findViewById(R.id.login_landing_create_account_button)).clickRightButton();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoyaltyLookupPromptFragment, 5000));
            // Checking for the skip label confirms the prompt is actually on screen, not only that
            // its fragment is the current page.
            assertTrue(AccountScreens.shows(activity, activity.getString(R.string.loyalty_lookup_prompt_skip)));

            ((ButtonBlock) activity.findViewById(R.id.LOYALTY_LOOKUP_PROMPT_SECONDARY_BUTTON)).clickRightButton();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoyaltySignUpFragment, 5000));
            // Going through skip, without a lookup, gives sign-up no card-number argument.
            assertNull(AccountScreens.page(activity).getArguments().getString("loyalty_lookup_card_number"));
            // Back must return to the prompt, which shows the prompt stays on the back stack
            // beneath sign-up.
            activity.onBackPressed();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoyaltyLookupPromptFragment, 5000));

            ((ButtonBlock) activity.findViewById(R.id.LOYALTY_LOOKUP_PROMPT_POSITIVE_BUTTON)).clickRightButton();
            // The fully qualified name is needed because this test class has the same simple name.
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof app.ui.account.LoyaltyLookupFragment, 5000));
            ((FloatingEditText) activity.findViewById(R.id.loyalty_lookup_account_input)).setText("7000000002");
            ((ButtonBlock) activity.findViewById(R.id.loyalty_lookup_search_block)).clickRightButton();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoyaltyMemberLookupFragment, 10000));
            ((FloatingEditText) activity.findViewById(R.id.loyalty_email_input)).setText("casey@example.com");
            ((ButtonBlock) activity.findViewById(R.id.loyalty_email_verify_button)).clickRightButton();
            assertTrue(LocalServer.idleUntil(() -> AccountScreens.page(activity) instanceof LoyaltySignUpFragment, 10000));
            assertEquals("7000000002", AccountScreens.page(activity).getArguments().getString("loyalty_lookup_card_number"));
            // The sign-up page is held before submitting, because its butler is read after the
            // page may have moved on.
            LoyaltySignUpFragment signUp = (LoyaltySignUpFragment) AccountScreens.page(activity);
            // Reuses the sign-up test's typing helper. No e-mail is typed, yet the new account
            // must carry the verified member's e-mail and card.
            LoyaltySignUpFragmentTest.type(activity, R.id.first_name_field, "Casey");
            LoyaltySignUpFragmentTest.type(activity, R.id.last_name_field, "Ng");
            LoyaltySignUpFragmentTest.type(activity, R.id.phone_number_field, "5125550199");
            LoyaltySignUpFragmentTest.type(activity, R.id.postal_code_field, "78701");
            LoyaltySignUpFragmentTest.type(activity, R.id.password_field, "Garden42x!");
            LoyaltySignUpFragmentTest.type(activity, R.id.password_confirm_field, "Garden42x!");
            ((ButtonBlock) activity.findViewById(R.id.continue_button)).clickRightButton();
            assertTrue(LocalServer.idleUntil(() -> signUp.customerButler.isUserAuthenticated(), 10000));
            assertEquals("casey@example.com", signUp.customerButler.getEmail());
            assertEquals("7000000002", signUp.customerButler.getCustomer().getLoyaltyCardNumber());
        } finally {
            server.stop();
        }
    }
}
