/*
 * Static setters that each store one injected collaborator straight into the matching public field
 * of a CancelOrderTasker. The class holds no state of its own. Each method only overwrites one
 * field on the instance passed in, so the four setters can run in any order and a repeated call
 * simply replaces the earlier value.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;

import dagger.MembersInjector;

public abstract class CancelOrderTasker_MembersInjector implements MembersInjector {

    public static void injectEcommerceAnalytics(CancelOrderTasker cancelOrderTasker, EngageEcommerceAnalytics engageEcommerceAnalytics) {
        cancelOrderTasker.ecommerceAnalytics = engageEcommerceAnalytics;
    }

    public static void injectLoyaltyButler(CancelOrderTasker cancelOrderTasker, ILoyaltyButler iLoyaltyButler) {
        cancelOrderTasker.loyaltyButler = iLoyaltyButler;
    }

    public static void injectNotifyFeedbackTasker(CancelOrderTasker cancelOrderTasker, INotifyFeedbackTasker iNotifyFeedbackTasker) {
        cancelOrderTasker.notifyFeedbackTasker = iNotifyFeedbackTasker;
    }

    public static void injectOrderButler(CancelOrderTasker cancelOrderTasker, IOrderButler iOrderButler) {
        cancelOrderTasker.orderButler = iOrderButler;
    }
}
