/*
 * Writes an IStringsManager into the stringsManager field of a PaymentFormatter. Its
 * getStringsManager getter then returns that value instead of throwing.
 */
package com.norsarel.ao.core.control.formatter.impl;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import dagger.MembersInjector;

public abstract class PaymentFormatter_MembersInjector implements MembersInjector<PaymentFormatter> {
  public static void injectStringsManager(PaymentFormatter instance,
      IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
