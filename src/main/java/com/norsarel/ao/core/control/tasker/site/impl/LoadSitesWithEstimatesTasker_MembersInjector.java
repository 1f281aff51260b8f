/*
 * Assigns customerButler on LoadSitesWithEstimatesTasker directly, so the success handler's
 * getCustomerButler() call finds it set.
 */
package com.norsarel.ao.core.control.tasker.site.impl;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class LoadSitesWithEstimatesTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(LoadSitesWithEstimatesTasker loadSitesWithEstimatesTasker, ICustomerButler iCustomerButler) {
        loadSitesWithEstimatesTasker.customerButler = iCustomerButler;
    }
}
