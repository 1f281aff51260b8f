package app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.nav.FragmentSpec;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.account.AccountActivity;
import com.norsarel.ao.core.ui.checkout.CheckoutActivity;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** E2: the guest page (GUEST_CHECKOUT_PRESSED_FROM_LANDING) stores the guest on the cart and continues to checkout. */
@RunWith(AppTestRunner.class)
public class GuestCheckoutTest {

    @Test
    public void emptyOrMalformedEmailIsRefusedThenTheGuestContinuesToCheckout() {
        EngageApplication app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        Robolectric.buildActivity(LaunchActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        assertTrue(LocalServer.idleUntil(() -> shadowOf(app).getNextStartedActivity() != null, 20000));

        FragmentSpec spec = new FragmentSpec(FragmentSpec.ACCOUNT, "GuestInfoFragment");
        Intent intent = spec.getIntent(app).putExtras(spec.getBundle());
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        LocalServer.idleUntil(() -> false, 300);
        View page = activity.getSupportFragmentManager().findFragmentByTag("GuestInfoFragment").getView();
        ((FloatingEditText) page.findViewById(R.id.GUEST_INFO_FIRST_NAME)).setText("Gina");
        ((FloatingEditText) page.findViewById(R.id.GUEST_INFO_LAST_NAME)).setText("Guest");
        FloatingEditText email = page.findViewById(R.id.GUEST_INFO_EMAIL);
        ((FloatingEditText) page.findViewById(R.id.GUEST_INFO_PHONE)).setText("(512) 555-0199");
        ICartButler cart = new CheckoutTasker().getCartButler();

        // an empty e-mail is refused as required, a malformed one as invalid
        ((ButtonBlock) page.findViewById(R.id.GUEST_INFO_CONTINUE_BUTTON)).clickRightButton();
        LocalServer.idleUntil(() -> false, 300);
        assertTrue(shows(email, app.getString(R.string.floating_edit_text_required)));
        email.setText("gina@");
        ((ButtonBlock) page.findViewById(R.id.GUEST_INFO_CONTINUE_BUTTON)).clickRightButton();
        LocalServer.idleUntil(() -> false, 300);
        assertTrue(shows(email, app.getString(R.string.floating_edit_text_invalid_email)));
        assertFalse(cart.hasGuest());

        email.setText("gina@example.com");
        shadowOf(app).clearNextStartedActivities();
        ((ButtonBlock) page.findViewById(R.id.GUEST_INFO_CONTINUE_BUTTON)).clickRightButton();
        Intent[] next = new Intent[1];
        assertTrue(LocalServer.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 5000));
        assertEquals(CheckoutActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("gina@example.com", cart.getGuestCustomer().getEmail());
        assertEquals("5125550199", cart.getGuestCustomer().getVoicePhone());
    }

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
