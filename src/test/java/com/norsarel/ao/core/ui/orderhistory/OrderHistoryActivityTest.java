/*
 * Tests the order history screen against the local server. Before each test a customer signs in,
 * and two pay-at-store orders are placed: burgers first, then fries saved under a favorite name.
 * OrderHistoryActivity is then built from the intent the app uses. The tests find list rows by
 * their rendered text. They open the details fragment by its tag, reorder into the cart and remove
 * a saved order, then check the list and the server's saved orders.
 */
package com.norsarel.ao.core.ui.orderhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.impl.CartButler;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.menu.MenuActivity;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloSavedOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.checkout.CustomerLoginTasker;
import app.coordinator.LoginCoordinator;
import app.navigation.NavigationTarget;
import engageapi.EngageApiDirector;

/**
 * Alex's order history from the server replacement: recent orders newest first, saved orders, a
 * past order's details and reorder, removing a saved order (OrderHistoryActivity from the app's intent).
 */
@RunWith(AppTestRunner.class)
public class OrderHistoryActivityTest {
    /**
     * Line items as sent to ServerOrders.place: two of menu item 100 in one order, one of 102 in
     * the other.
     */
    private static final String BURGERS = "[{lineItemNumber:1,menuItemId:100,salesItemId:200,quantity:2}]";
    private static final String FRIES = "[{lineItemNumber:1,menuItemId:102,salesItemId:202,quantity:1}]";

    private NoloOrder burgers;
    private OrderHistoryActivity activity;

    @Before
    public void setUp() {
        LocalServer.pointAppAt(ApplicationProvider.getApplicationContext(), LocalServer.get().baseUrl());
        // A one-slot array lets the callback's flag be read outside it.
        boolean[] loggedIn = new boolean[1];
        new CustomerLoginTasker().login("alex@example.com", "Passw0rd1", new LoginCoordinator.LoginCallback() {
            @Override
            public void onSuccess(boolean newAccount) {
                loggedIn[0] = true;
            }

            @Override
            public void onFailure(Notification notification) {
            }

            @Override
            public void onEmailAuthentication(String username, String password) {
            }
        });
        // Login is asynchronous, so setUp waits until onSuccess sets the flag or fails after 10
        // seconds.
        assertTrue(LocalServer.idleUntil(() -> loggedIn[0], 10000));
        // The burgers order is kept so its total can be compared with the details screen.
        burgers = ServerOrders.place(1, 1, BURGERS, "", ServerOrders.PAY_AT_STORE).getOrder();
        // The favoriteName option saves the fries order, which the saved tab then lists.
        ServerOrders.place(1, 1, FRIES, "", ServerOrders.PAY_AT_STORE + ",favoriteName:'Snack'").getOrder();
        // The activity is built from the navigation intent with the order history target selected.
        activity = Robolectric.buildActivity(OrderHistoryActivity.class,
                ServerOrders.intentFor(NavigationTarget.ROOT_ORDER_HISTORY_SELECTED, null)).setup().get();
        // the environment switch restarted the launcher
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void recentOrdersComeNewestFirstAndOpenWithTheirItems() {
        ListView list = activity.findViewById(R.id.order_history_list);
        // The list fills asynchronously; two rows is the least the two placed orders give.
        assertTrue(LocalServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2, 10000));
        // the later order first (other tests' orders may stand in the list too)
        int friesRow = row(list, "Norsarel Congress Ave\nFries");
        int burgerRow = row(list, "Norsarel Congress Ave\n2x Classic Burger");
        // The fries order was placed later, so the newest-first order puts its row before the
        // burgers row.
        assertTrue(friesRow + " " + burgerRow, friesRow >= 0 && friesRow < burgerRow);

        // The click uses the row index as both position and id and needs no view.
        list.performItemClick(null, burgerRow, burgerRow);

        // The details fragment is added later and has no view at first, so both are awaited.
        assertTrue(LocalServer.idleUntil(() -> detail() != null && detail().getView() != null, 5000));
        String items = ((TextView) detail().getView().findViewById(R.id.history_details_items)).getText().toString();
        assertTrue(items, items.contains("Classic Burger"));
        assertEquals("Norsarel Congress Ave", ((TextView) detail().getView().findViewById(R.id.history_details_site)).getText().toString());
        // The total shown is the dollar sign followed by the order's amount as a plain string.
        assertEquals("$" + burgers.getTotalAmount().toPlainString(),
                ((TextView) detail().getView().findViewById(R.id.history_details_total)).getText().toString());
    }

    @Test
    public void reorderFillsTheCartAtMenuPricesAndOpensTheMenu() {
        ListView list = activity.findViewById(R.id.order_history_list);
        assertTrue(LocalServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2, 10000));
        int burgerRow = row(list, "Norsarel Congress Ave\n2x Classic Burger");
        list.performItemClick(null, burgerRow, burgerRow);
        assertTrue(LocalServer.idleUntil(() -> detail() != null && detail().getView() != null, 5000));

        // Reorder builds the cart and starts the menu screen.
        detail().getView().findViewById(R.id.history_details_reorder).performClick();

        // Waits up to 10 seconds for the next started screen.
        Intent next = LocalServer.nextStarted(activity.getApplication(), 10000);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // A new CartButler reads the same cart that reorder filled.
        Cart cart = new CartButler().getCart();
        assertEquals(1, cart.getSite().getId());
        assertEquals(1, cart.getItemCount());
        assertEquals("Classic Burger", cart.getItem(0).getDisplayName());
        assertEquals(2, cart.getItem(0).getQuantity());
        // 2 x 6.49, the menu's price
        assertEquals(12.98, cart.getItem(0).getPriceAsDouble(true), 0.001);
    }

    @Test
    public void aSavedOrderIsRemovedAtTheServer() {
        ListView list = activity.findViewById(R.id.order_history_list);
        assertTrue(LocalServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2, 10000));
        // Switches the list to the saved orders, so its count and first row are read after the
        // switch.
        activity.findViewById(R.id.order_history_favorites).performClick();
        int saved = list.getAdapter().getCount();
        // The only order saved in setUp is the fries one, so it is expected first.
        assertTrue(list.getAdapter().getItem(0).toString().contains("Fries"));

        // a long press asks first; confirming removes the saved order
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // The dialog is awaited for up to 2 seconds, and the positive button of that confirmation
        // is pressed next.
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The list shrinks by one once the server confirms the removal.
        assertTrue(LocalServer.idleUntil(() -> list.getAdapter().getCount() == saved - 1, 10000));
        // The saved orders are fetched again for the signed-in customer's id, to show the removal
        // reached the server.
        List<NoloSavedOrder> atServer = ServerOrders.call(cb -> EngageApiDirector.getInstance().getOrderHistoryApi().getSavedOrders("C1001", cb));
        assertEquals(saved - 1, atServer.size());
    }

    /**
     * Returns the first position whose item text equals the given text exactly, or -1 when no row
     * matches.
     */
    private static int row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The details fragment as added under its tag, null until the screen shows it.
     */
    private Fragment detail() {
        return activity.getSupportFragmentManager().findFragmentByTag("OrderHistoryDetail");
    }
}
