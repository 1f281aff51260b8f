package com.norsarel.ao.core.ui.quickorder;

import static com.norsarel.ao.core.ui.sites.SitesActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.home.HomeActivity;
import com.norsarel.ao.core.ui.postorder.PostOrderActivity;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import engageapi.EngageApiDirector;
import stubserver.StubServer;

/**
 * Quick order from home: the recent-orders card (OrderHistoryCardHolder, loaded by
 * QuickOrderPresenter) shows Alex's past order; its quick order sets the order up, picks pay at
 * store and opens the quick review (QuickOrderActivity), whose place button submits the same order.
 */
@RunWith(AppTestRunner.class)
public class QuickOrderActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homesRecentOrdersCardPlacesAPastOrderAgain() throws Exception {
        // a server of its own: Alex's history holds this order alone, placed twice
        server = LocalServer.startWith(LocalServer.data());
        EngageApplication app = SignedIn.start(server.baseUrl(), "alex@example.com", "Passw0rd1");
        for (int i = 0; i < 2; i++) {
            ServerOrders.place(1, 1, "[{lineItemNumber:1,menuItemId:102,salesItemId:202,quantity:3}]", "", ServerOrders.SAVED_CARD);
        }

        // the app opened again, signed in: home lists the recent orders
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, SignedIn.launch(app)).setup().get();
        View cards = home.findViewById(R.id.home_cards);
        assertTrue(LocalServer.idleUntil(() -> cards.findViewById(R.id.quickOrderButton) != null, 10000));
        // the past order's page (its site and day above) and the card's buttons
        assertTrue(texts(cards).contains("\n3 x Fries\nOrder again\nStart order\n"));
        // the same order placed twice shows as one page
        assertEquals(1, ((ViewPager) cards.findViewById(R.id.orderHistoryPager)).getAdapter().getCount());

        cards.findViewById(R.id.quickOrderButton).performClick();
        Intent review = LocalServer.nextStarted(app, 15000);
        assertEquals(QuickOrderActivity.class.getName(), review.getComponent().getClassName());
        QuickOrderActivity activity = Robolectric.buildActivity(QuickOrderActivity.class, review).setup().get();
        assertEquals("Alex's Order", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.quick_order_place).performClick();

        Intent placed = LocalServer.nextStarted(app, 15000);
        assertEquals(PostOrderActivity.class.getName(), placed.getComponent().getClassName());
        int orderId = placed.getIntExtra("pending_order_id", 0);
        NoloOrder order = ServerOrders.call(cb -> EngageApiDirector.getInstance().getOrderApi().getOrder(1, orderId, cb));
        assertEquals(4, order.getStatus());
        assertEquals(3, order.getLineItems().get(0).getQuantity());
        assertEquals(202, order.getLineItems().get(0).getSalesItemId());
    }
}
