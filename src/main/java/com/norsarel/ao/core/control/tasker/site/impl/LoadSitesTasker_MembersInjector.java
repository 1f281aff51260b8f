/*
 * Assigns cartButler and customerButler on LoadSitesTasker directly. loadSessionSites dereferences
 * both, so both must be set before it runs; customerButler must also be set before any load
 * handler completes.
 */
package com.norsarel.ao.core.control.tasker.site.impl;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class LoadSitesTasker_MembersInjector implements MembersInjector {
    public static void injectCartButler(LoadSitesTasker loadSitesTasker, ICartButler iCartButler) {
        loadSitesTasker.cartButler = iCartButler;
    }

    public static void injectCustomerButler(LoadSitesTasker loadSitesTasker, ICustomerButler iCustomerButler) {
        loadSitesTasker.customerButler = iCustomerButler;
    }
}
