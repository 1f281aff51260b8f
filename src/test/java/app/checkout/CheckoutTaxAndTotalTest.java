package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.checkout.CheckoutActivity;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Checkout opens on the CTT page, which turns the guest's cart into a server order priced with
 * tax, then moves on (ORDER_CREATED: the tip page, site 1 takes tips) showing the summary.
 */
@RunWith(AppTestRunner.class)
public class CheckoutTaxAndTotalTest {

    @Test
    public void checkoutPricesTheCartWithTaxThroughTheServer() {
        CheckoutFixture.launch();
        CheckoutFixture.cart(100, 2);
        CheckoutFixture.guest();

        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();

        IOrderButler orderButler = CheckoutFixture.app().getOrderButler();
        assertTrue(LocalServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TipFragment") != null, 20000));
        UnplacedOrder order = orderButler.getUnplacedOrder();
        // two Classic Burgers at 6.49, tax 8.25%
        assertEquals("12.98", order.getSubtotal().toPlainString());
        assertEquals("1.07", order.getTax().toPlainString());
        assertEquals("14.05", order.getTotal().toPlainString());
        Fragment tip = activity.getSupportFragmentManager().findFragmentByTag("TipFragment");
        List<String> shown = CheckoutFixture.texts(tip.getView());
        assertTrue(shown.toString(), shown.contains("$12.98") && shown.contains("$1.07"));
    }

    /**
     * A third-party delivery timed before the earliest delivery: the server moves the time (result 4) and the
     * order goes on to one tip page, so Back leaves it rather than showing a second copy.
     */
    @Test
    public void deliveryTimeMovedByTheServerOpensTheTipPageOnlyOnce() {
        CheckoutFixture.launch();
        CheckoutFixture.cart(100, 1, 2);
        CheckoutFixture.guest();
        ICartButler cart = CheckoutFixture.app().getCartButler();
        cart.setDeliveryLocation(new CustomerAddress(new Gson().fromJson("{streetAddress:'700 Congress Ave',city:'Austin',state:'TX',"
                + "postal:'78701',latitude:30.2700,longitude:-97.7410}", NoloCustomerAddress.class), null, false, 0));
        long picked = cart.getCartPromiseTimeMillis() - 30 * 60000L; // 15 minutes out; delivery takes 35
        cart.setCartPromiseTime(picked);

        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("TipFragment") != null, 20000));
        assertTrue(cart.getCartPromiseTimeMillis() > picked);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("TipFragment") == null, 2000));
    }

    /** The server fails the line of an item sold out at the site; "Remove items" drops it from the cart and prices the rest. */
    @Test
    public void itemTheServerFailsIsRemovedOnConfirmAndTheOrderRepriced() throws Exception {
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        // the regular soda (sales item 204) sold out at site 1
        data.getAsJsonArray("sites").get(0).getAsJsonObject().getAsJsonArray("soldOutSalesItemIds").add(204);
        StubServer server = LocalServer.startWith(data.toString());
        try {
            CheckoutFixture.launch(server.baseUrl());
            CheckoutFixture.add(CheckoutFixture.cart(100, 1), 103, 1);
            CheckoutFixture.guest();

            CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
            assertTrue(LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 20000));
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().contains("Fountain Soda"));
            assertEquals(activity.getString(com.norsarel.ao.core.R.string.CHECKOUT_SUBMISSION_REMOVE_ITEMS_YES_BUTTON_LABEL),
                    prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            assertTrue(LocalServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TipFragment") != null, 20000));
            assertEquals(1, CheckoutFixture.app().getCartButler().getCartSize());
            UnplacedOrder order = CheckoutFixture.app().getOrderButler().getUnplacedOrder();
            // the burger alone: 6.49, tax 0.54
            assertEquals("6.49", order.getSubtotal().toPlainString());
            assertEquals("7.03", order.getTotal().toPlainString());
        } finally {
            server.stop();
        }
    }
}
