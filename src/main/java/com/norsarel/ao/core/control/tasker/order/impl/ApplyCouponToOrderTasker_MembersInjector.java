/*
 * Assigns the tasker's two injected fields directly. Each static setter stores the given instance
 * as is, so passing null makes the matching getter throw when it is later called.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.IOrderButler;

import dagger.MembersInjector;

public abstract class ApplyCouponToOrderTasker_MembersInjector implements MembersInjector {
    public static void injectEcommerceAnalytics(ApplyCouponToOrderTasker applyCouponToOrderTasker, EngageEcommerceAnalytics engageEcommerceAnalytics) {
        applyCouponToOrderTasker.ecommerceAnalytics = engageEcommerceAnalytics;
    }

    public static void injectOrderButler(ApplyCouponToOrderTasker applyCouponToOrderTasker, IOrderButler iOrderButler) {
        applyCouponToOrderTasker.orderButler = iOrderButler;
    }
}
