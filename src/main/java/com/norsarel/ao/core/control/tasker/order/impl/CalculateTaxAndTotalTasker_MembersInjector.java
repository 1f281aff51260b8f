/*
 * Provides one static setter for each of the nine @Inject fields of CalculateTaxAndTotalTasker,
 * and each setter assigns the given dependency straight to the matching field. The setters share
 * no state and can run in any order; a field whose setter never runs stays null.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.analytics.EngageFirebasePerformance;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

import dagger.MembersInjector;

/**
 * This type holds only static methods and is never instantiated in the code shown.
 */
public abstract class CalculateTaxAndTotalTasker_MembersInjector implements MembersInjector<CalculateTaxAndTotalTasker> {
  /**
   * The direct field write works because the tasker's fields are protected and this class is in
   * the same package.
   */
  public static void injectCartButler(CalculateTaxAndTotalTasker instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }

  public static void injectCheckoutBlockingButler(CalculateTaxAndTotalTasker instance,
      CheckoutBlockingButler checkoutBlockingButler) {
    instance.checkoutBlockingButler = checkoutBlockingButler;
  }

  public static void injectCustomerButler(CalculateTaxAndTotalTasker instance,
      ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void injectEcommerceAnalytics(CalculateTaxAndTotalTasker instance,
      EngageEcommerceAnalytics ecommerceAnalytics) {
    instance.ecommerceAnalytics = ecommerceAnalytics;
  }

  public static void injectFirebasePerformance(CalculateTaxAndTotalTasker instance,
      EngageFirebasePerformance firebasePerformance) {
    instance.firebasePerformance = firebasePerformance;
  }

  public static void injectMenuButler(CalculateTaxAndTotalTasker instance, IMenuButler menuButler) {
    instance.menuButler = menuButler;
  }

  public static void injectOrderButler(CalculateTaxAndTotalTasker instance,
      IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }

  public static void injectSettingsButler(CalculateTaxAndTotalTasker instance,
      ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  /**
   * The tasker reads timeFormatter only when building the promise-time popup, so that path needs
   * it to be set.
   */
  public static void injectTimeFormatter(CalculateTaxAndTotalTasker instance,
      TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
