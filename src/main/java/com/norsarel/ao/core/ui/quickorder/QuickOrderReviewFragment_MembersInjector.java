/*
 * Four static setters fill QuickOrderReviewFragment's order butler, checkout, menu formatter and
 * time formatter. Each is a plain field write with no null check. The fragment dereferences these
 * fields unchecked, so all four must run before its view is created.
 */
package com.norsarel.ao.core.ui.quickorder;

import app.checkout.OrderCheckout;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

/**
 * Static setters for the fields QuickOrderReviewFragment adds to those of BasePageFragment.
 */
public final class QuickOrderReviewFragment_MembersInjector {
    /**
     * Private and empty, so only the static setters are used.
     */
    private QuickOrderReviewFragment_MembersInjector() {
    }

    public static void injectOrderButler(QuickOrderReviewFragment instance, IOrderButler orderButler) {
        instance.orderButler = orderButler;
    }

    public static void injectOrderCheckout(QuickOrderReviewFragment instance, OrderCheckout orderCheckout) {
        instance.orderCheckout = orderCheckout;
    }

    public static void injectMenuFormatter(QuickOrderReviewFragment instance, IMenuFormatter menuFormatter) {
        instance.menuFormatter = menuFormatter;
    }

    public static void injectTimeFormatter(QuickOrderReviewFragment instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }
}
