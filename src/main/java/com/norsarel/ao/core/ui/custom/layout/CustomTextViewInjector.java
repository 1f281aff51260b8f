/*
 * Static setters for CustomTextView's three service fields, each a plain assignment. init() uses
 * fontButler and stringsManager during construction, while moneyFormatter is read only by the two
 * money setters.
 */
package com.norsarel.ao.core.ui.custom.layout;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IFontButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

import dagger.MembersInjector;

public abstract class CustomTextViewInjector implements MembersInjector {

    public static void injectFontButler(CustomTextView instance, IFontButler fontButler) {
        instance.fontButler = fontButler;
    }

    public static void injectStringsManager(CustomTextView instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectMoneyFormatter(CustomTextView instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}
