/*
 * Dagger member injector for DeleteSavedOrderTasker. Each static method writes one injected
 * butler, the customer butler or the order history butler, straight into the tasker's public
 * field.
 */
package com.norsarel.ao.core.control.tasker.orderhistory;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;

import dagger.MembersInjector;

public abstract class DeleteSavedOrderTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(DeleteSavedOrderTasker deleteSavedOrderTasker, ICustomerButler iCustomerButler) {
        deleteSavedOrderTasker.customerButler = iCustomerButler;
    }

    public static void injectOrderHistoryButler(DeleteSavedOrderTasker deleteSavedOrderTasker, IOrderHistoryButler iOrderHistoryButler) {
        deleteSavedOrderTasker.orderHistoryButler = iOrderHistoryButler;
    }
}
