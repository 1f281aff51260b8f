/*
 * Static setters assign each of SubmitOrderTasker's five collaborators to its public field. Each
 * call overwrites the field with whatever is passed, null included, and the tasker's getters throw
 * until the matching setter has supplied a non-null value.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;

import dagger.MembersInjector;

public abstract class SubmitOrderTasker_MembersInjector implements MembersInjector {
    public static void injectCartButler(SubmitOrderTasker instance, ICartButler iCartButler) {
        instance.cartButler = iCartButler;
    }

    /**
     * Analytics must be set before a placed-order response arrives, because the success path calls
     * it ahead of onSuccess.
     */
    public static void injectEcommerceAnalytics(SubmitOrderTasker instance, EngageEcommerceAnalytics engageEcommerceAnalytics) {
        instance.ecommerceAnalytics = engageEcommerceAnalytics;
    }

    public static void injectOrderButler(SubmitOrderTasker instance, IOrderButler iOrderButler) {
        instance.orderButler = iOrderButler;
    }

    public static void injectOrderFormatter(SubmitOrderTasker instance, IOrderFormatter iOrderFormatter) {
        instance.orderFormatter = iOrderFormatter;
    }

    public static void injectPaymentButler(SubmitOrderTasker instance, IPaymentButler iPaymentButler) {
        instance.paymentButler = iPaymentButler;
    }
}
