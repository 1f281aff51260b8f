/*
 * Assigns each of CheckoutBlockingButler's four public dependency fields by direct field
 * assignment, one static method per field, under Dagger's MembersInjector type.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;

import dagger.MembersInjector;

public abstract class CheckoutBlockingButler_MembersInjector implements MembersInjector<CheckoutBlockingButler> {
  public static void injectSiteButler(CheckoutBlockingButler instance, ISiteButler siteButler) {
    // isCheckoutBlocked reads siteButler through getSiteButler without a null check, so this
    // assignment, and those for cartButler and settingsButler, must happen before any checkout
    // check runs.
    instance.siteButler = siteButler;
  }

  public static void injectCartButler(CheckoutBlockingButler instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }

  public static void injectSettingsButler(CheckoutBlockingButler instance,
      ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectOrderButler(CheckoutBlockingButler instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }
}
