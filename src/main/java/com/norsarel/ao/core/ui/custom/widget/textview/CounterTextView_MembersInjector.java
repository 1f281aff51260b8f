/*
 * Holds the Dagger setter for the money formatter field of CounterTextView. The private
 * constructor prevents instances, so only the static method is used.
 */
package com.norsarel.ao.core.ui.custom.widget.textview;

import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

/**
 * Static setters for the fields of CounterTextView.
 */
public final class CounterTextView_MembersInjector {
    private CounterTextView_MembersInjector() {
    }

    public static void injectMoneyFormatter(CounterTextView instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}
