package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationTarget;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.checkout.CheckoutActivity;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.menu.MenuActivity;
import com.norsarel.ao.core.ui.menu.MenuCartAccess;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuote;


import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Checkout in the cart sheet of a third-party delivery cart clears the guest and loads the
 * quotes of the server's delivery providers; with two, none is picked and checkout opens on the
 * quote page, where the tapped quote is selected and checkout goes on to CTT, which prices the
 * quote's fee; a single quote is selected at once.
 */
@RunWith(AppTestRunner.class)
public class StartCheckoutTest {

    @Test
    public void deliveryCheckoutLoadsQuotesAndTheUserPicksOne() {
        EngageApplication app = CheckoutFixture.launch();
        CheckoutFixture.cart(100, 1, 2);
        CheckoutFixture.guest();
        CheckoutTasker tasker = CheckoutFixture.app();
        tasker.getCartButler().setDeliveryLocation(near());

        MenuActivity menu = MenuCartAccess.openMenu();
        MenuCartAccess.click(menu.getWindow().getDecorView(), "View cart");
        shadowOf(app).clearNextStartedActivities();
        ((ButtonBlock) ShadowDialog.getLatestDialog().findViewById(R.id.cartCheckoutButton)).clickRightButton();

        Intent next = LocalServer.nextStarted(app, 10000);
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, tasker.getOrderButler().getDeliveryQuotes().size());
        assertNull(tasker.getOrderButler().getUnplacedOrder());
        assertFalse(tasker.getCartButler().hasGuest());
        CheckoutFixture.guest(); // given again on the guest page

        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, next).setup().get();
        FragmentManager fragments = checkout.getSupportFragmentManager();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("DeliveryQuoteSelectionFragment") != null, 5000));
        View page = fragments.findFragmentByTag("DeliveryQuoteSelectionFragment").getView();
        NoloDeliveryQuote second = tasker.getOrderButler().getDeliveryQuotes().get(1);
        ((View) MenuCartAccess.find(page, second.getProviderName()).getParent()).performClick();

        assertEquals(second.getQuoteId(), tasker.getOrderButler().getDeliveryQuoteId());
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("CTTFragment") != null
                || fragments.findFragmentByTag("TipFragment") != null, 5000));
        // the priced order carries the fee of the picked quote, not the site's own delivery fee
        assertTrue(LocalServer.idleUntil(() -> tasker.getOrderButler().getUnplacedOrder() != null, 10000));
        assertEquals(second.getPromise().getFee().toPlainString(), tasker.getOrderButler().getUnplacedOrder().getFees().toPlainString());
        // the priced order goes on to the tip page: waited for here, so no late reply reaches the next test
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("TipFragment") != null, 10000));
        // whose summary names the delivery's fee
        assertEquals("Delivery fee", ((TextView) fragments.findFragmentByTag("TipFragment").getView().findViewById(R.id.feesLabel)).getText().toString());
    }

    /** A single quote (one provider in the data) is selected without the quote page. */
    @Test
    public void theOnlyQuoteIsSelectedAtOnce() throws Exception {
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        data.getAsJsonArray("deliveryProviders").remove(1);
        StubServer server = LocalServer.startWith(data.toString());
        try {
            CheckoutFixture.launch(server.baseUrl());
            CheckoutFixture.cart(100, 1, 2);
            CheckoutTasker tasker = CheckoutFixture.app();
            tasker.getCartButler().setDeliveryLocation(near());
            Object[] target = new Object[1];
            tasker.checkout(t -> target[0] = t, n -> target[0] = n, () -> Unit.INSTANCE);

            assertTrue(LocalServer.idleUntil(() -> target[0] != null, 10000));
            assertEquals(NavigationTarget.DELIVERY_QUOTE_SELECTED, target[0]);
            assertEquals(tasker.getOrderButler().getDeliveryQuotes().get(0).getQuoteId(), tasker.getOrderButler().getDeliveryQuoteId());
        } finally {
            server.stop();
        }
    }

    /** An address 0.2 km from site 1, inside its delivery zone. */
    private static CustomerAddress near() {
        return new CustomerAddress(new Gson().fromJson("{streetAddress:'700 Congress Ave',city:'Austin',state:'TX',postal:'78701',"
                + "latitude:30.2700,longitude:-97.7410}", NoloCustomerAddress.class), null, false, 0);
    }
}
