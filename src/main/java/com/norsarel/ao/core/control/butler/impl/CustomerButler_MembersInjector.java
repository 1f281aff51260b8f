/*
 * Provides member injection for CustomerButler. Each static method assigns one dependency straight
 * into the matching package-visible field of the given instance, with no checks and no required
 * order between the three.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class CustomerButler_MembersInjector implements MembersInjector<CustomerButler> {


  public static void injectOrderHistoryButler(CustomerButler instance, IOrderHistoryButler orderHistoryButler) {
    instance.orderHistoryButler = orderHistoryButler;
  }

  public static void injectSettingsButler(CustomerButler instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectLastKnownLocationButler(CustomerButler instance, LastKnownLocationButler lastKnownLocationButler) {
    instance.lastKnownLocationButler = lastKnownLocationButler;
  }
}
