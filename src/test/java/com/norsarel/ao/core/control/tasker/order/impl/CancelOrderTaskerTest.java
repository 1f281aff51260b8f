/*
 * Checks that CancelOrderTasker treats an order the server had already cancelled as cancelled.
 * ServerOrders places the order and stores it as pending, and the test cancels it once directly
 * through the order API. It then cancels it again through the tasker, whose two callbacks write
 * "cancelled" or "refused" into outcome.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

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
 * Cancelling a placed order (CancelOrderTasker, called by the order details' cancel button; see
 * PostOrderActivityTest) against the server replacement.
 */
@RunWith(AppTestRunner.class)
public class CancelOrderTaskerTest {
    private final String[] outcome = new String[1];
    private CancelOrderTasker tasker;

    @Before
    public void setUp() {
        LocalServer.pointAppAt(ApplicationProvider.getApplicationContext(), LocalServer.get().baseUrl());
        tasker = new CancelOrderTasker();
    }

    @Test
    public void anOrderTheServerHasAlreadyCancelledCountsAsCancelled() {
        // Site 1, order mode 1, one unit of menu item 102, no extra order fields, paid at the
        // store.
        NoloOrder order = ServerOrders.placePending(1, 1, "[{lineItemNumber:1,menuItemId:102,salesItemId:202,quantity:1}]", "",
                ServerOrders.PAY_AT_STORE);
        // Cancelled as C1001 straight through the API, so the tasker's pending copy remains while
        // the server's order is already cancelled.
        ServerOrders.call(cb -> EngageApiDirector.getInstance().getOrderApi().cancelOrder(order.getSiteId(), order.getOrderId(), "C1001", cb));

        // the server refuses a second cancel with 705, which the tasker takes as done
        cancel(order);

        assertEquals("cancelled", outcome[0]);
        // The tasker must also drop the order from the order butler's pending orders.
        assertNull(tasker.getOrderButler().getPendingOrder(order.getOrderId()));
    }

    private void cancel(NoloOrder order) {
        tasker.cancelPendingOrder(order, () -> {
            outcome[0] = "cancelled";
            return Unit.INSTANCE;
        }, () -> {
            outcome[0] = "refused";
            return Unit.INSTANCE;
        });
        // Fails if neither callback has run within ten seconds of main-looper idling.
        assertTrue(LocalServer.idleUntil(() -> outcome[0] != null, 10000));
    }
}
