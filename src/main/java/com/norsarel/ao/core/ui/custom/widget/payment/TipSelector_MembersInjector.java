/*
 * Dagger's setter for the single injected field of TipSelector. It copies the money formatter
 * straight into the widget.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

/**
 * Sets the @Inject fields of TipSelector.
 */
public abstract class TipSelector_MembersInjector implements dagger.MembersInjector<TipSelector> {
    public static void injectMoneyFormatter(TipSelector instance, com.norsarel.ao.core.control.formatter.impl.MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}
