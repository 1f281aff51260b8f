package com.norsarel.ao.core.ui.quickorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.postorder.PostOrderActivity;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import app.checkout.CustomerLoginTasker;
import app.coordinator.LoginCoordinator;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import app.orderhistory.QuickOrderPresenter;
import cards.BaseQuickOrderPage;
import engageapi.EngageApiDirector;
import history.HistoricalOrdersCoordinator;

/**
 * Quick order from home: the recent-orders page (QuickOrderPresenter) sets up Alex's past order
 * and opens the quick review (QuickOrderActivity), whose place button submits the same order.
 */
@RunWith(AppTestRunner.class)
public class QuickOrderActivityTest {
    private final Object[] seen = new Object[1];

    @Test
    public void quickOrderPlacesAPastOrderAgainAfterConfirmation() {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        login();
        NoloOrder past = ServerOrders.place(1, 1, "[{lineItemNumber:1,menuItemId:102,salesItemId:202,quantity:3}]", "",
                ServerOrders.SAVED_CARD).getOrder();

        QuickOrderPresenter page = new QuickOrderPresenter(0);
        BaseQuickOrderPage.Listener listener = new BaseQuickOrderPage.Listener() {
            @Override
            public void navigate(NavigationTarget target, NavigationParams params) {
                seen[0] = target;
            }

            @Override
            public void showNotification(Notification notification) {
                seen[0] = notification;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        };
        page.load(listener);
        HistoricalOrder[] last = new HistoricalOrder[1];
        page.getHistoricalOrdersCoordinator().loadOrderHistory(new HistoricalOrdersCoordinator.OrderHistoryCallback() {
            @Override
            public void onSuccess(List<HistoricalOrder> historicalOrders) {
                // the card lists recent orders by time; other tests' orders may share it
                for (HistoricalOrder order : historicalOrders) {
                    if (order.getOrder().getOrderId() == past.getOrderId()) {
                        last[0] = order;
                    }
                }
            }

            @Override
            public void onFailure(Notification notification) {
            }
        });
        assertTrue(LocalServer.idleUntil(() -> last[0] != null, 10000));

        page.startQuickOrder(last[0], () -> { });
        assertTrue(LocalServer.idleUntil(() -> seen[0] != null, 15000));
        assertEquals(NavigationTarget.QUICK_ORDER_PRESSED, seen[0]);

        QuickOrderActivity activity = Robolectric.buildActivity(QuickOrderActivity.class,
                ServerOrders.intentFor(NavigationTarget.QUICK_ORDER_PRESSED, null)).setup().get();
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.quick_order_place).performClick();

        Intent[] next = new Intent[1];
        assertTrue(LocalServer.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000));
        assertEquals(PostOrderActivity.class.getName(), next[0].getComponent().getClassName());
        int orderId = next[0].getIntExtra("pending_order_id", 0);
        NoloOrder placed = ServerOrders.call(cb -> EngageApiDirector.getInstance().getOrderApi().getOrder(1, orderId, cb));
        assertEquals(4, placed.getStatus());
        assertEquals(3, placed.getLineItems().get(0).getQuantity());
        assertEquals(202, placed.getLineItems().get(0).getSalesItemId());
    }

    private void login() {
        boolean[] done = new boolean[1];
        new CustomerLoginTasker().login("alex@example.com", "Passw0rd1", new LoginCoordinator.LoginCallback() {
            @Override
            public void onSuccess(boolean newAccount) {
                done[0] = true;
            }

            @Override
            public void onFailure(Notification notification) {
            }

            @Override
            public void onEmailAuthentication(String username, String password) {
            }
        });
        assertTrue(LocalServer.idleUntil(() -> done[0], 10000));
    }
}
