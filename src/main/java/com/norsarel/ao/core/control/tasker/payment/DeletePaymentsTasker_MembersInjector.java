/*
 * Dagger helper that assigns the customer butler to DeletePaymentsTasker's public field,
 * overwriting any earlier value.
 */
package com.norsarel.ao.core.control.tasker.payment;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class DeletePaymentsTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(DeletePaymentsTasker deletePaymentsTasker, ICustomerButler iCustomerButler) {
        deletePaymentsTasker.customerButler = iCustomerButler;
    }
}
