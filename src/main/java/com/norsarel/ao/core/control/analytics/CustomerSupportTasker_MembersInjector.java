/*
 * Sets an ICustomerButler on a CustomerSupportTasker by writing its public field directly, without
 * going through the constructor's injector call.
 */
package com.norsarel.ao.core.control.analytics;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class CustomerSupportTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(CustomerSupportTasker instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }
}
