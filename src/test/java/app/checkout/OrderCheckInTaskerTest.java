/*
 * Runs arrival check-in through OrderCheckInTasker against the local server. An order is placed
 * pending at the server, its destination is set on the app's pending copy, and checkInNearSite
 * runs with callbacks that record how it ended. The test then expects the local pending order to
 * be gone while the server's copy still has destination 0.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import engageapi.EngageApiDirector;
import kotlin.Unit;

/**
 * Check-in on arrival (OrderCheckInTasker, the CheckInOrderCoordinator; the check-in from the order
 * details is in PostOrderActivityTest) for an order placed at the server replacement; the
 * destination is set on the pending order as CheckInDestinationPicker sets it. No location
 * permission: no distance check.
 */
@RunWith(AppTestRunner.class)
public class OrderCheckInTaskerTest {
    private static final String BURGER = "[{lineItemNumber:1,menuItemId:100,salesItemId:200,quantity:1}]";

    /**
     * A one-slot array so the callback lambdas can write to it; null means no callback has fired
     * yet, and idleUntil in checkIn polls for that change.
     */
    private final Object[] outcome = new Object[1];
    private OrderCheckInTasker tasker;

    @Before
    public void setUp() {
        // The app is pointed at the local server before the tasker is built, so the tasker's order
        // calls go to that server.
        LocalServer.pointAppAt(ApplicationProvider.getApplicationContext(), LocalServer.get().baseUrl());
        tasker = new OrderCheckInTasker();
    }

    @Test
    public void anOrderPaidAtTheStoreCompletesWithoutACheckInCall() {
        NoloOrder order = ServerOrders.placePending(1, 1, BURGER, "", ServerOrders.PAY_AT_STORE);
        tasker.getOrderButler().setPendingOrderDestination(order.getOrderId(), 1);

        checkIn(tasker.getOrderButler().getPendingOrder(order.getOrderId()));

        assertEquals("checked in", outcome[0]);
        assertNull(tasker.getOrderButler().getPendingOrder(order.getOrderId()));
        assertEquals(0, atServer(order).getDestination());
    }

    private void checkIn(PendingOrder pendingOrder) {
        // The first callback marks success; the second stores the notification it receives, so on
        // failure the test's assertEquals shows that notification instead of "checked in"; the
        // third does nothing.
        tasker.checkInNearSite(pendingOrder.getSite(), pendingOrder, () -> {
            outcome[0] = "checked in";
            return Unit.INSTANCE;
        }, notification -> {
            outcome[0] = notification;
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        assertTrue(LocalServer.idleUntil(() -> outcome[0] != null, 10000));
    }

    /**
     * Reads the order again from the server through the app's API client, for comparison with the
     * local state.
     */
    private static NoloOrder atServer(NoloOrder order) {
        return ServerOrders.call(cb -> EngageApiDirector.getInstance().getOrderApi().getOrder(order.getSiteId(), order.getOrderId(), cb));
    }
}
