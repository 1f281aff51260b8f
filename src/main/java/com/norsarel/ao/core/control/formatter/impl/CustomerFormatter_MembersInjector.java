/*
 * Static setters that Dagger members injection uses to write CustomerFormatter's two
 * package-private injected fields, each by direct assignment to the instance.
 */
package com.norsarel.ao.core.control.formatter.impl;

import validation.InputValidator;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class CustomerFormatter_MembersInjector implements MembersInjector<CustomerFormatter> {
  public static void injectCustomerValidation(CustomerFormatter instance,
      InputValidator customerValidation) {
    instance.customerValidation = customerValidation;
  }

  public static void injectSettingsButler(CustomerFormatter instance,
      ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }
}
