/*
 * Drives the signed-out path from the menu's cart sheet through the account screens to checkout,
 * under Robolectric. checkoutSignedOut builds a pickup cart, taps Checkout in the cart sheet and
 * turns the next started intent into an AccountActivity on the login landing. page reads whatever
 * fragment fills that activity's container, and shows searches a view tree for a text on screen,
 * such as a field error. The second test runs against a server of its own with two-factor prompts
 * off and stops it in finally.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ui.account.GuestInfoFragment;
import app.ui.account.LoginFragment;
import app.ui.account.LoginLandingFragment;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.account.AccountActivity;
import com.norsarel.ao.core.ui.checkout.CheckoutActivity;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.menu.MenuActivity;
import com.norsarel.ao.core.ui.menu.MenuCartAccess;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Signed out, Checkout in the cart sheet opens the login landing in the order flow, with the
 * guest button (GUEST_CHECKOUT_PRESSED_FROM_LANDING); the guest page stores the guest on the cart
 * and continues to checkout; a login there returns to checkout too (LOGIN_SUCCESSFUL_ORDER_FLOW).
 */
@RunWith(AppTestRunner.class)
public class GuestCheckoutTest {

    @Test
    public void emptyOrMalformedEmailAndShortPhoneAreRefusedThenTheGuestContinuesToCheckout() {
        // Uses the shared LocalServer.
        EngageApplication app = CheckoutFixture.launch();
        AccountActivity activity = checkoutSignedOut(app);
        ButtonBlock guestButton = activity.findViewById(R.id.login_landing_guest_button);
        // isShown requires the button and all its ancestors to be visible.
        assertTrue(guestButton.isShown());
        guestButton.clickRightButton();
        // The page swap is asynchronous, so the container is polled for up to 5 s.
        assertTrue(LocalServer.idleUntil(() -> page(activity) instanceof GuestInfoFragment, 5000));

        View page = page(activity).getView();
        ((FloatingEditText) page.findViewById(R.id.GUEST_INFO_FIRST_NAME)).setText("Gina");
        ((FloatingEditText) page.findViewById(R.id.GUEST_INFO_LAST_NAME)).setText("Guest");
        FloatingEditText email = page.findViewById(R.id.GUEST_INFO_EMAIL);
        FloatingEditText phone = page.findViewById(R.id.GUEST_INFO_PHONE);
        // Five digits, which stays in place while the e-mail checks run so that the phone check
        // can be seen failing later.
        phone.setText("737 55");
        // hasGuest is checked after each refusal to prove a refused form stores nothing on the
        // cart.
        ICartButler cart = CheckoutFixture.app().getCartButler();

        // an empty e-mail is refused as required, a malformed one as invalid
        ((ButtonBlock) page.findViewById(R.id.GUEST_INFO_CONTINUE_BUTTON)).clickRightButton();
        // The condition is never true, so this is a fixed 300 ms idle that lets the page handle
        // the click; its result is ignored.
        LocalServer.idleUntil(() -> false, 300);
        assertTrue(shows(email, app.getString(R.string.floating_edit_text_required)));
        email.setText("gina@");
        ((ButtonBlock) page.findViewById(R.id.GUEST_INFO_CONTINUE_BUTTON)).clickRightButton();
        LocalServer.idleUntil(() -> false, 300);
        assertTrue(shows(email, app.getString(R.string.floating_edit_text_invalid_email)));
        assertFalse(cart.hasGuest());

        // a phone number short of ten digits is refused with the phone check's message
        email.setText("gina@example.com");
        ((ButtonBlock) page.findViewById(R.id.GUEST_INFO_CONTINUE_BUTTON)).clickRightButton();
        LocalServer.idleUntil(() -> false, 300);
        assertTrue(shows(phone, app.getString(R.string.floating_edit_text_invalid_phone)));
        assertFalse(cart.hasGuest());

        // Punctuated input; the assertions below expect the guest's phone stored as the ten digits
        // alone.
        phone.setText("(512) 555-0199");
        ((ButtonBlock) page.findViewById(R.id.GUEST_INFO_CONTINUE_BUTTON)).clickRightButton();
        // nextStarted waits up to 10 s for the next started intent; CheckoutActivity is never
        // built, only its intent is checked.
        assertEquals(CheckoutActivity.class.getName(), LocalServer.nextStarted(app, 10000).getComponent().getClassName());
        assertEquals("gina@example.com", cart.getGuestCustomer().getEmail());
        assertEquals("5125550199", cart.getGuestCustomer().getVoicePhone());
    }

    /** A login from the landing (a company without two-factor prompts) returns to checkout. */
    @Test
    public void aLoginFromTheLandingReturnsToCheckout() throws Exception {
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        // The setting is written as the string "false", in the same form as the stub's other
        // string-valued settings.
        data.getAsJsonObject("company").getAsJsonObject("settings").addProperty("UsesTwoFactorAuthentication", "false");
        StubServer server = LocalServer.startWith(data.toString());
        try {
            EngageApplication app = CheckoutFixture.launch(server.baseUrl());
            AccountActivity activity = checkoutSignedOut(app);
            ((ButtonBlock) activity.findViewById(R.id.login_landing_aloha_button)).clickRightButton();
            assertTrue(LocalServer.idleUntil(() -> page(activity) instanceof LoginFragment, 5000));

            ((FloatingEditText) activity.findViewById(R.id.login_email_input)).setText("alex@example.com");
            ((FloatingEditText) activity.findViewById(R.id.login_password_input)).setText("Passw0rd1");
            ((ButtonBlock) activity.findViewById(R.id.login_button_block)).clickRightButton();
            assertEquals(CheckoutActivity.class.getName(), LocalServer.nextStarted(app, 10000).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /** A pickup cart, signed out: Checkout in the cart sheet opens the login landing. */
    private static AccountActivity checkoutSignedOut(EngageApplication app) {
        CheckoutFixture.cart(100, 1);
        MenuActivity menu = MenuCartAccess.openMenu();
        MenuCartAccess.click(menu.getWindow().getDecorView(), "View cart");
        // Clears the intents queued by opening the menu, so nextStarted returns the one the
        // Checkout tap starts.
        shadowOf(app).clearNextStartedActivities();
        ((ButtonBlock) ShadowDialog.getLatestDialog().findViewById(R.id.cartCheckoutButton)).clickRightButton();
        Intent landing = LocalServer.nextStarted(app, 10000);
        assertEquals(AccountActivity.class.getName(), landing.getComponent().getClassName());
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, landing).setup().get();
        assertTrue(LocalServer.idleUntil(() -> page(activity) instanceof LoginLandingFragment, 5000));
        return activity;
    }

    /**
     * Returns null before any page is attached, which makes the instanceof checks false and keeps
     * the waits polling.
     */
    private static androidx.fragment.app.Fragment page(AccountActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getFragmentContainer());
    }

    /**
     * Depth first. It matches only a shown TextView whose text equals the target exactly; the
     * loop's ViewGroup test ends the search at a leaf.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
