/*
 * Static setters that Dagger's injector uses to assign BraintreeTasker's two butler dependencies;
 * each writes the given instance into the tasker's public field, replacing any earlier value.
 */
package com.norsarel.ao.core.control.tasker.payment;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class BraintreeTasker_MembersInjector implements MembersInjector {
    public static void injectCartButler(BraintreeTasker braintreeTasker, ICartButler iCartButler) {
        braintreeTasker.cartButler = iCartButler;
    }

    public static void injectCustomerButler(BraintreeTasker braintreeTasker, ICustomerButler iCustomerButler) {
        braintreeTasker.customerButler = iCustomerButler;
    }
}
