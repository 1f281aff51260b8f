/*
 * Dagger member-injection helper that writes the given MoneyFormatter straight into a
 * TipSelector's moneyFormatter field; it keeps no state.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

import dagger.MembersInjector;

public abstract class TipFormatterAssigner implements MembersInjector {


  public static void assignFormatter(TipSelector instance, MoneyFormatter formatter) {
    instance.moneyFormatter = formatter;
  }
}
