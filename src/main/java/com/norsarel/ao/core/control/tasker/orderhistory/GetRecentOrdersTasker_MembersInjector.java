/*
 * Dagger member injector that writes the customer butler straight into GetRecentOrdersTasker's
 * public field during injection.
 */
package com.norsarel.ao.core.control.tasker.orderhistory;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class GetRecentOrdersTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(GetRecentOrdersTasker getRecentOrdersTasker, ICustomerButler iCustomerButler) {
        getRecentOrdersTasker.customerButler = iCustomerButler;
    }
}
