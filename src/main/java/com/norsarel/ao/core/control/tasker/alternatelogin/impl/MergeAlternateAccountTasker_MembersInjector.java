/*
 * Dagger field-injection hook that sets the customer butler read by getCustomerButler; until it
 * has run, that getter throws.
 */
package com.norsarel.ao.core.control.tasker.alternatelogin.impl;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class MergeAlternateAccountTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(MergeAlternateAccountTasker mergeAlternateAccountTasker, ICustomerButler iCustomerButler) {
        mergeAlternateAccountTasker.customerButler = iCustomerButler;
    }
}
