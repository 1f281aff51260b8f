/*
 * Takes a guest's pickup order through CheckoutActivity's tip, payment and review pages with pay
 * at store, submits it, and checks that the confirmation screen starts and the server holds the
 * placed order. The second case advances the stub server's clock while the review page is open, so
 * the first submit is refused. It checks that the order is still placed, and with a later promise
 * time than the one priced before the wait. Both cases share reviewAndSubmit, whose Runnable runs
 * after the review page appears and before Submit is pressed.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.payment.AlohaLoyaltyPaymentFragment;
import app.payment.TipFragment;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.checkout.CheckoutActivity;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.postorder.PostOrderActivity;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Tip, pay at store, review, place: the server holds the placed order and the confirmation opens, also after a submit refused for its passed promise time. */
@RunWith(AppTestRunner.class)
public class PlaceOrderTest {

    @Test
    public void reviewedOrderIsPlacedAndConfirmed() {
        EngageApplication app = CheckoutFixture.launch();
        assertEquals(PostOrderActivity.class.getName(), reviewAndSubmit(app, () -> { }).getComponent().getClassName());
        // The id of the first pending order is taken as the id of the order this test just placed.
        int orderId = CheckoutFixture.app().getOrderButler().getAllPendingOrders().keySet().iterator().next();
        NoloOrder placed = CheckoutFixture.answer(cb -> engageapi.EngageApiDirector.getInstance().k().getOrder(1, orderId, cb));
        // A status other than 0 is taken to mean the server holds the order as placed.
        assertTrue(placed.getStatus() != 0);
        // cart(100, 2) yields a single line item here, so the two burgers are one line.
        assertEquals(1, placed.getLineItems().size());
    }

    @Test
    public void anOrderWhosePromiseTimePassedOnTheReviewIsPricedAgainAndPlaced() throws Exception {
        // A server of its own, so that advancing its clock does not affect the shared local server
        // used by other tests.
        StubServer server = LocalServer.startWith(LocalServer.data());
        try {
            EngageApplication app = CheckoutFixture.launch(server.baseUrl());
            long[] priced = new long[1];
            // the customer stays on the review past the order's promise time: the server refuses the
            // submit (150), the app loads the site's times and prices the order again for them
            Intent next = reviewAndSubmit(app, () -> {
                // The promise time is recorded before the clock moves, so the placed order's
                // promise time can be compared with it.
                priced[0] = CheckoutFixture.app().getOrderButler().getUnplacedOrder().getPromiseDateTimeInMillis();
                server.advanceClock(46);
            });
            assertEquals(PostOrderActivity.class.getName(), next.getComponent().getClassName());
            int orderId = CheckoutFixture.app().getOrderButler().getAllPendingOrders().keySet().iterator().next();
            NoloOrder placed = CheckoutFixture.answer(cb -> engageapi.EngageApiDirector.getInstance().k().getOrder(1, orderId, cb));
            assertTrue(placed.getStatus() != 0);
            // A later promise time shows that the order was priced again after the refused submit.
            assertTrue(placed.getPromiseDateTime().getTimeInMillis() > priced[0]);
        } finally {
            server.stop();
        }
    }

    /** A pickup cart of two burgers as a guest: tip, pay at store, review; then waiting, Submit and the screen that opens. */
    private static Intent reviewAndSubmit(EngageApplication app, Runnable waiting) {
        CheckoutFixture.cart(100, 2);
        CheckoutFixture.guest();
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("TipFragment") != null, 20000));
        ((TipFragment) fragments.findFragmentByTag("TipFragment")).getFragBinding().doneButton.clickRightButton();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("PaymentPageFragment") != null, 5000));
        AlohaLoyaltyPaymentFragment payment = (AlohaLoyaltyPaymentFragment) fragments.findFragmentByTag("PaymentPageFragment");

        // Pay at store needs no card entry, so Continue can go straight on to the review.
        payment.getFragBinding().payAtStoreOption.performClick();
        payment.getFragBinding().buttonBlock.clickRightButton();
        assertTrue(LocalServer.idleUntil(() -> fragments.findFragmentByTag("OrderReviewFragment") != null, 5000));
        Fragment review = fragments.findFragmentByTag("OrderReviewFragment");
        // A short idle lets pending work on the review page run before the waiting step and
        // Submit.
        LocalServer.idleUntil(() -> false, 300);
        waiting.run();
        // Clearing the started activities makes nextStarted return the screen that Submit opens,
        // not one started earlier.
        shadowOf(app).clearNextStartedActivities();
        ((ButtonBlock) review.getView().findViewById(R.id.submitButton)).clickRightButton();

        return LocalServer.nextStarted(app, 10000);
    }
}
