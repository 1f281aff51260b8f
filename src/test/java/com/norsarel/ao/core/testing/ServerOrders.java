package com.norsarel.ao.core.testing;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.engage.api.nolo.model.order.NoloCttOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrderResults;
import com.norsarel.engage.api.nolo.model.order.NoloSubmitOrderInfo;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.function.Consumer;

import apicallback.EngageApiCallback;
import app.checkout.OrderCheckout;
import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import engageapi.EngageApiDirector;

/**
 * Places an order for Alex (C1001) at the server replacement with the app's own order client, as
 * checkout does (priced, then submitted paying at the store), and keeps it as checkout keeps it
 * after submission: OrderCheckout.addPendingOrderForCart with the cart at the order's site.
 */
public final class ServerOrders {
    private static final Gson GSON = new Gson();
    public static final String ALEX = "{customerId:'C1001',email:'alex@example.com',firstName:'Alex',lastName:'Rivera'}";

    private ServerOrders() {
    }

    public static final String PAY_AT_STORE = "paymentMethods:[{paymentMethod:2}]";
    public static final String SAVED_CARD = "paymentMethods:[{paymentMethod:1,accountId:'A1001'}]";

    /**
     * lines: JSON array of {lineItemNumber, menuItemId, salesItemId, quantity}; extra: more CTT
     * fields or ""; submit: the submit fields (payment methods, vehicle, favoriteName).
     */
    public static NoloOrderResults place(int siteId, int orderMode, String lines, String extra, String submit) {
        EngageApiDirector director = EngageApiDirector.getInstance();
        NoloCttOrder ctt = GSON.fromJson("{siteId:" + siteId + ",menuId:1,designId:1,asapOrdering:true,orderMode:" + orderMode
                + ",customer:" + ALEX + ",lineItems:" + lines + extra + "}", NoloCttOrder.class);
        NoloOrderResults priced = call(cb -> director.getOrderApi().d(ctt, cb));
        NoloSubmitOrderInfo info = GSON.fromJson("{sendEmail:false," + submit + "}", NoloSubmitOrderInfo.class);
        return call(cb -> director.getOrderApi().submitOrder(siteId, priced.getOrder().getOrderId(), info, cb));
    }

    /** Places the order and stores it as a pending order the way checkout does. */
    public static NoloOrder placePending(int siteId, int orderMode, String lines, String extra, String submit) {
        NoloOrderResults results = place(siteId, orderMode, lines, extra, submit);
        NoloOrder order = results.getOrder();
        NoloSiteResult site = call(cb -> EngageApiDirector.getInstance().n().c(siteId, cb));
        OrderCheckout checkout = new OrderCheckout();
        checkout.cartButler.setCart(new Cart(site, 1, order.getPromiseDateTime().getTimeInMillis(), orderMode));
        checkout.addPendingOrderForCart(order, results.getFinancialSummary());
        return order;
    }

    /** The intent the app starts for the target, as BaseNavigationManager builds it. */
    public static Intent intentFor(NavigationTarget target, NavigationParams params) {
        FragmentSpec spec = new NavigationMapper().map(target, params);
        return spec.getIntent(ApplicationProvider.getApplicationContext()).putExtras(spec.getBundle());
    }

    /** Makes the call with the app's client and runs the main looper until it answers; fails on an error. */
    public static <T> T call(Consumer<EngageApiCallback<T>> request) {
        Object[] answer = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new EngageApiCallback<T>() {
            @Override
            public void onSuccess(int statusCode, T data) {
                answer[0] = data;
                done[0] = true;
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                answer[0] = errorCode + ": " + errorMessage;
                done[0] = true;
                return false;
            }

            @Override
            public void onNewAccessTokenFailure() {
                done[0] = true;
            }

            @Override
            public void trackFailureAnalytics(String errorCode, String errorMessage, boolean hasCustomHandling) {
            }
        });
        assertTrue(LocalServer.idleUntil(() -> done[0], 10000));
        if (answer[0] instanceof String) {
            throw new AssertionError(answer[0]);
        }
        @SuppressWarnings("unchecked") T data = (T) answer[0];
        return data;
    }
}
