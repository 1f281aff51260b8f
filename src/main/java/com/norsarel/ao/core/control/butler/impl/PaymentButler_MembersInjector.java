/*
 * Dagger MembersInjector for PaymentButler whose static helpers each set one @Inject field
 * directly on the given instance.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderButler;

import dagger.MembersInjector;

public abstract class PaymentButler_MembersInjector  implements MembersInjector<PaymentButler> {
  /**
   * Assigns the field directly, so it must stay accessible from this package.
   */
  public static void injectOrderButler(PaymentButler instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }

  public static void injectStringsManager(PaymentButler instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
