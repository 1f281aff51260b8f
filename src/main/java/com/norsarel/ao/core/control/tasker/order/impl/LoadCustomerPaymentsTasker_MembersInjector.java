/*
 * Static setter that writes the injected customer butler directly into the public customerButler
 * field of a LoadCustomerPaymentsTasker.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class LoadCustomerPaymentsTasker_MembersInjector implements MembersInjector {

    public static void injectCustomerButler(LoadCustomerPaymentsTasker loadCustomerPaymentsTasker, ICustomerButler iCustomerButler) {
        loadCustomerPaymentsTasker.customerButler = iCustomerButler;
    }
}
