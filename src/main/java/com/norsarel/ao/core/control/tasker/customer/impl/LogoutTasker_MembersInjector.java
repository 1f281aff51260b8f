/*
 * Static setters that members injection calls to fill LogoutTasker's five protected fields, each
 * assigned directly from the same package.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

/**
 * Sets the @Inject fields of LogoutTasker.
 */
public abstract class LogoutTasker_MembersInjector implements dagger.MembersInjector<LogoutTasker> {
    public static void injectCustomerButler(LogoutTasker instance, com.norsarel.ao.core.control.butler.ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectOrderHistoryButler(LogoutTasker instance, com.norsarel.ao.core.control.butler.IOrderHistoryButler orderHistoryButler) {
        instance.orderHistoryButler = orderHistoryButler;
    }

    public static void injectStoredValueButler(LogoutTasker instance, com.norsarel.ao.core.control.butler.IStoredValueButler storedValueButler) {
        instance.storedValueButler = storedValueButler;
    }

    /**
     * A tasker, not a butler, is injected here; LogoutTasker calls it first to deregister the
     * device for push.
     */
    public static void injectMessagesTasker(LogoutTasker instance, com.norsarel.ao.core.control.tasker.messages.IMessagesTasker messagesTasker) {
        instance.messagesTasker = messagesTasker;
    }

    /**
     * Unlike the other four setters, which take interfaces, this one takes the concrete
     * LoyaltyBarcodeButler class from butler.impl.
     */
    public static void injectLoyaltyBarcodeButler(LogoutTasker instance, com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler loyaltyBarcodeButler) {
        instance.loyaltyBarcodeButler = loyaltyBarcodeButler;
    }
}
