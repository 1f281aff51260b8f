/*
 * Assigns customerButler on GetNearbySitesTasker directly, so getCustomerButler() finds it set
 * instead of throwing.
 */
package com.norsarel.ao.core.control.tasker.site;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class GetNearbySitesTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(GetNearbySitesTasker getNearbySitesTasker, ICustomerButler iCustomerButler) {
        getNearbySitesTasker.customerButler = iCustomerButler;
    }
}
