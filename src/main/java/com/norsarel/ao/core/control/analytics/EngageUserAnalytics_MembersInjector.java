/*
 * Static setter Dagger uses to put the customer butler into an EngageUserAnalytics field,
 * overwriting any earlier value.
 */
package com.norsarel.ao.core.control.analytics;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class EngageUserAnalytics_MembersInjector implements MembersInjector<EngageUserAnalytics> {

    public static void injectCustomerButler(EngageUserAnalytics instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }
}
