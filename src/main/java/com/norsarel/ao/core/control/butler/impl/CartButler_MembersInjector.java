/*
 * Assigns each of CartButler's four injected dependencies by direct field assignment, one static
 * method per field, under Dagger's MembersInjector type.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class CartButler_MembersInjector implements MembersInjector<CartButler> {
  public static void injectEventBus(CartButler instance, EventBus eventBus) {
    // The plain write reaches the protected field only because this class shares CartButler's
    // package; no check is made, so a null argument leaves the field null, and calls such as
    // addItemToCart then fail on it.
    instance.eventBus = eventBus;
  }

  public static void injectEcommerceAnalytics(CartButler instance,
      EngageEcommerceAnalytics ecommerceAnalytics) {
    instance.ecommerceAnalytics = ecommerceAnalytics;
  }

  public static void injectSettingsButler(CartButler instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectOrderButler(CartButler instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }
}
