/*
 * Static helpers that set the enroll tasker's customer butler and messages tasker by direct field
 * assignment. A null set here is caught only when the matching getter throws on first use.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;

import dagger.MembersInjector;

public abstract class LoyaltyEnrollCustomerTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(LoyaltyEnrollCustomerTasker loyaltyEnrollCustomerTasker, ICustomerButler iCustomerButler) {
        loyaltyEnrollCustomerTasker.customerButler = iCustomerButler;
    }

    public static void injectMessagesTasker(LoyaltyEnrollCustomerTasker loyaltyEnrollCustomerTasker, IMessagesTasker iMessagesTasker) {
        loyaltyEnrollCustomerTasker.messagesTasker = iMessagesTasker;
    }
}
