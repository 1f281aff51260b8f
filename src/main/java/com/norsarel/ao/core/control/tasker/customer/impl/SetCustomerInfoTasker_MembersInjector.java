/*
 * Writes a given customer butler straight into the tasker's protected field, which this class can
 * reach because it shares the tasker's package.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

/**
 * Sets the @Inject fields of SetCustomerInfoTasker.
 */
public abstract class SetCustomerInfoTasker_MembersInjector implements dagger.MembersInjector<SetCustomerInfoTasker> {
    public static void injectCustomerButler(SetCustomerInfoTasker instance, com.norsarel.ao.core.control.butler.ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }
}
