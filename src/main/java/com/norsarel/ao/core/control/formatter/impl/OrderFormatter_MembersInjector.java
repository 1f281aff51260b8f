/*
 * Static setters that write a Context, an IStringsManager and a MoneyFormatter straight into the
 * matching fields of an OrderFormatter instance. Each call replaces whatever value that field held
 * before.
 */
package com.norsarel.ao.core.control.formatter.impl;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import dagger.MembersInjector;

public abstract class OrderFormatter_MembersInjector implements MembersInjector<OrderFormatter> {
  public static void injectContext(OrderFormatter instance, Context context) {
    instance.context = context;
  }

  public static void injectStringsManager(OrderFormatter instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectMoneyFormatter(OrderFormatter instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
