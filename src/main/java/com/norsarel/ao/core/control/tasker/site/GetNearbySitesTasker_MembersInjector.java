package com.norsarel.ao.core.control.tasker.site;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import m8.a_2;

/**
 * Sets the public field directly; getCustomerButler reads it.
 */
public abstract class GetNearbySitesTasker_MembersInjector implements a_2 {
    public static void injectCustomerButler(GetNearbySitesTasker getNearbySitesTasker, ICustomerButler iCustomerButler) {
        getNearbySitesTasker.customerButler = iCustomerButler;
    }
}
