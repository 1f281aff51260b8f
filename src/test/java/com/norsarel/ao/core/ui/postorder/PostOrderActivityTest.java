package com.norsarel.ao.core.ui.postorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.navigation.NavigationTarget;
import app.navigation.params.PendingOrderParams;

/**
 * After an order is placed at the server replacement: the confirmation, then the order's details
 * (PostOrderActivity from the intents the app starts).
 */
@RunWith(AppTestRunner.class)
public class PostOrderActivityTest {
    static final String TWO_BURGERS = "[{lineItemNumber:1,menuItemId:100,salesItemId:200,quantity:2}]";

    private EngageApplication app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
    }

    @Test
    public void confirmationShowsOrderNumberPromiseTimeAndSiteThenOpensDetails() {
        NoloOrder order = ServerOrders.placePending(1, 1, TWO_BURGERS, "", ServerOrders.PAY_AT_STORE);
        Intent intent = ServerOrders.intentFor(NavigationTarget.ORDER_PLACED_BUTTON_PRESSED, new PendingOrderParams(order.getOrderId(), false));

        PostOrderActivity activity = Robolectric.buildActivity(PostOrderActivity.class, intent).setup().get();

        String confirmation = ((TextView) activity.findViewById(R.id.confirmation_details)).getText().toString();
        assertTrue(confirmation, confirmation.contains(String.valueOf(order.getReferenceNumber())));
        assertTrue(confirmation, confirmation.contains("Norsarel Congress Ave"));
        assertTrue(confirmation, confirmation.contains(new SimpleDateFormat("h:mm a", Locale.US).format(order.getPromiseDateTime().getTime())));
        activity.findViewById(R.id.confirmation_order_details).performClick();

        // the details replace the confirmation in the same activity: items and totals of the order
        assertTrue(LocalServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment") != null, 5000));
        View details = activity.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment").getView();
        ExpandableListView summary = details.findViewById(R.id.order_summary_details_list);
        summary.performItemClick(summary.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        String screen = text(details);
        assertTrue(screen, screen.contains("Classic Burger"));
        assertTrue(screen, screen.contains("Total: $" + order.getTotalAmount().toPlainString()));
    }

    @Test
    public void aDeliveryOrdersDetailsNameItsDeliveryTime() {
        NoloOrder order = ServerOrders.placePending(2, 2, TWO_BURGERS,
                ",deliveryAddress:{streetAddress:'401 W 2nd St',city:'Austin',state:'TX',postal:'78701',latitude:30.2649,longitude:-97.747}",
                ServerOrders.PAY_AT_STORE);
        Intent intent = ServerOrders.intentFor(NavigationTarget.ORDER_DETAILS_PRESSED, new PendingOrderParams(order.getOrderId(), false));

        PostOrderActivity activity = Robolectric.buildActivity(PostOrderActivity.class, intent).setup().get();
        assertTrue(LocalServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment") != null, 5000));
        String header = ((TextView) activity.findViewById(R.id.order_mode_text)).getText().toString();
        assertEquals(app.getString(R.string.delivery_time_label), header);
    }

    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
