package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.navigation.NavigationTarget;

import com.google.gson.Gson;
import com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * E1: checkout of a third-party delivery cart clears the guest and loads the quotes of the
 * server's delivery providers; with two quotes none is picked and checkout goes on to CTT.
 */
@RunWith(AppTestRunner.class)
public class StartCheckoutTest {

    @Test
    public void deliveryCheckoutLoadsQuotesAndClearsTheGuest() {
        CheckoutFixture.launch();
        CheckoutFixture.cart(100, 1, 2);
        CheckoutFixture.guest();
        CheckoutTasker tasker = CheckoutFixture.app();
        NoloCustomerAddress near = new Gson().fromJson("{streetAddress:'700 Congress Ave',city:'Austin',state:'TX',postal:'78701',"
                + "latitude:30.2700,longitude:-97.7410}", NoloCustomerAddress.class);
        tasker.getCartButler().setDeliveryLocation(new CustomerAddress(near, null, false, 0));

        Object[] target = new Object[1];
        boolean[] completed = new boolean[1];
        tasker.checkout(t -> target[0] = t, n -> target[0] = n, () -> {
            completed[0] = true;
            return Unit.INSTANCE;
        });

        assertTrue(LocalServer.idleUntil(() -> completed[0], 10000));
        assertEquals(NavigationTarget.CHECKOUT_BUTTON_PRESSED, target[0]);
        assertEquals(2, tasker.getOrderButler().getDeliveryQuotes().size());
        assertNull(tasker.getOrderButler().getUnplacedOrder());
        assertFalse(tasker.getCartButler().hasGuest());
    }
}
