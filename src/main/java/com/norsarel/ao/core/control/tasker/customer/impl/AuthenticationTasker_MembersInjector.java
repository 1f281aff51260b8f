/*
 * Single static setter in the Dagger MembersInjector style that stores the given ICustomerButler
 * in the customerButler field of an AuthenticationTasker instance.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class AuthenticationTasker_MembersInjector implements MembersInjector<AuthenticationTasker> {
  public static void injectCustomerButler(AuthenticationTasker instance,
      ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }
}
