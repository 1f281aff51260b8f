/*
 * Checks which pending orders OrderButler.clearExpiredOrders drops. add builds each order from
 * JSON, with a site whose offset equals the device's current one, so a receive time relative to
 * now is also relative to now in site time. orderingType stores the company-level ORDERING_TYPE
 * through the butler's own settingsButler. The order ids that remain are read from the keys of
 * getAllPendingOrders.
 */
package com.norsarel.ao.core.control.butler.impl;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.model.settings.SettingValues;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Pending-order expiry (clearExpiredOrders, run at launch). The orders' sites share the device's
 * time zone, so site time is device time.
 */
@RunWith(AppTestRunner.class)
public class OrderButlerTest {
    private static final long MINUTE = 60000;
    private static final Gson GSON = new Gson();

    private OrderButler butler;

    @Before
    public void setUp() {
        butler = new OrderButler();
    }

    @Test
    public void pickupOrderExpiresOnceItsReceiveTimeHasPassed() {
        orderingType("0");
        // Under type 0, order 1 (due a minute ago) is dropped and order 2 (due in a minute) stays.
        // Order 3 is mode 2 and 89 minutes late, within its 90 minutes, so it stays too.
        add(1, 1, -MINUTE);
        add(2, 1, MINUTE);
        // delivery keeps the 90-minute grace even with ordering type 0
        add(3, 2, -89 * MINUTE);

        butler.clearExpiredOrders();

        assertEquals("[2, 3]", butler.getAllPendingOrders().keySet().toString());
    }

    @Test
    public void otherOrderingTypesExpireNinetyMinutesAfterReceiveTime() {
        // the default ordering type is 1
        add(1, 1, -89 * MINUTE);
        // An order 89 minutes past its receive time stays and one 91 minutes past is dropped,
        // which places the cut-off between them.
        add(2, 1, -91 * MINUTE);

        butler.clearExpiredOrders();

        assertEquals("[1]", butler.getAllPendingOrders().keySet().toString());
    }

    private void orderingType(String type) {
        butler.settingsButler.updateSettings(0, new HashMap<>(Collections.singletonMap(SettingValues.ORDERING_TYPE, type)));
    }

    private void add(int orderId, int orderMode, long receiveFromNow) {
        long now = System.currentTimeMillis();
        // getOffset returns milliseconds and MINUTE turns them into whole minutes. For example, an
        // offset of -21600000 ms becomes -360.
        NoloSite site = GSON.fromJson("{timeOffsetMinutes:" + TimeZone.getDefault().getOffset(now) / MINUTE + "}", NoloSite.class);
        NoloOrder order = GSON.fromJson("{orderId:" + orderId + ",orderMode:" + orderMode + "}", NoloOrder.class);
        butler.addPendingOrder(new PendingOrder(order, null, site, now, now + receiveFromNow, true, null, null));
    }
}
