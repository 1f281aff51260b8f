/*
 * Single static setter in the Dagger MembersInjector style that puts the given ICustomerButler
 * into ChangePasswordTasker's public customerButler field, read through getCustomerButler.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

public abstract class ChangePasswordTasker_MembersInjector implements MembersInjector<ChangePasswordTasker> {
  public static void injectCustomerButler(ChangePasswordTasker instance,
      ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }
}
