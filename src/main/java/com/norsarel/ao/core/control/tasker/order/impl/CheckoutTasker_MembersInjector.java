/*
 * Static setters that each write one injected collaborator directly into the matching public field
 * of a CheckoutTasker. Each call overwrites only that field, so the order of calls does not
 * matter.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;

import dagger.MembersInjector;

public abstract class CheckoutTasker_MembersInjector implements MembersInjector {

    public static void injectCartButler(CheckoutTasker checkoutTasker, ICartButler iCartButler) {
        checkoutTasker.cartButler = iCartButler;
    }

    public static void injectLoadDeliveryQuotesTasker(CheckoutTasker checkoutTasker, ILoadDeliveryQuotesTasker iLoadDeliveryQuotesTasker) {
        checkoutTasker.loadDeliveryQuotesTasker = iLoadDeliveryQuotesTasker;
    }

    public static void injectOrderButler(CheckoutTasker checkoutTasker, IOrderButler iOrderButler) {
        checkoutTasker.orderButler = iOrderButler;
    }
}
