package com.norsarel.ao.core.control.tasker.payment;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import m8.a_2;

/**
 * Writes the injected butler directly into the tasker's public field, so that field must stay
 * non-final.
 */
public abstract class DeletePaymentsTasker_MembersInjector implements a_2 {
    public static void injectCustomerButler(DeletePaymentsTasker deletePaymentsTasker, ICustomerButler iCustomerButler) {
        deletePaymentsTasker.customerButler = iCustomerButler;
    }
}
