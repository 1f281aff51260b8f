/*
 * Reproduces an order whose submit answer the app never handled. Checkout prices a guest cart and
 * reaches the tip page; the order butler is then marked as waiting, and the order is submitted
 * directly through the API, so the app never sees the result. A signed-in relaunch must route to
 * PostOrderActivity with the order among the pending orders.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.impl.PaymentButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.checkout.CheckoutActivity;
import com.norsarel.ao.core.ui.postorder.PostOrderActivity;
import com.norsarel.engage.api.nolo.model.order.NoloOrderResults;
import com.norsarel.engage.api.nolo.model.order.NoloSubmitOrderInfo;

import java.util.Collections;

import engageapi.EngageApiDirector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Recovery of a lost order: the submit reached the server but its answer was lost (the app still waits); the
 * next launch looks the order up and, placed, routes to the confirmation with the order pending.
 */
@RunWith(AppTestRunner.class)
public class LostOrderRecoveryTest {

    @Test
    public void nextLaunchFindsTheLostOrderPlaced() {
        EngageApplication app = CheckoutFixture.launch();
        CheckoutFixture.cart(100, 1);
        CheckoutFixture.guest();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        IOrderButler orderButler = CheckoutFixture.app().getOrderButler();
        assertTrue(LocalServer.idleUntil(() -> checkout.getSupportFragmentManager().findFragmentByTag("TipFragment") != null, 20000));
        int orderId = orderButler.getUnplacedOrder().getOrderId();
        // Set before the submit, so the relaunch finds the app still waiting for an answer.
        orderButler.setWaitingForResponseState(true);
        NoloSubmitOrderInfo info = new NoloSubmitOrderInfo(Collections.singletonList(new PaymentButler().getPayAtStorePayment()),
                null, null, false, null, false, null);
        NoloOrderResults lost = CheckoutFixture.answer(cb -> EngageApiDirector.getInstance().k().submitOrder(1, orderId, info, cb));
        // answer returns null on failure, so this proves the server accepted the order.
        assertTrue(lost != null);

        assertEquals(PostOrderActivity.class.getName(), SignedIn.launch(app).getComponent().getClassName());
        assertTrue(orderButler.getAllPendingOrders().containsKey(orderId));
    }
}
