package com.norsarel.ao.core.control.tasker.site.impl;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import m8.a_2;

/**
 * Sets the public field that getCustomerButler reads.
 */
public abstract class LoadSitesWithEstimatesTasker_MembersInjector implements a_2 {
    public static void injectCustomerButler(LoadSitesWithEstimatesTasker loadSitesWithEstimatesTasker, ICustomerButler iCustomerButler) {
        loadSitesWithEstimatesTasker.customerButler = iCustomerButler;
    }
}
