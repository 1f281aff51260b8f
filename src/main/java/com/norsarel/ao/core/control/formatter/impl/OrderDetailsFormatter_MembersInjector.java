/*
 * Static setters assign each of the four injected dependencies of OrderDetailsFormatter straight
 * into its public fields, one method per field. They do no checking, so a null argument leaves
 * that field null, and they depend on those fields staying public and non-final.
 */
package com.norsarel.ao.core.control.formatter.impl;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class OrderDetailsFormatter_MembersInjector implements MembersInjector<OrderDetailsFormatter> {

    public static void injectMoneyFormatter(OrderDetailsFormatter instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectContext(OrderDetailsFormatter instance, Context context) {
        instance.context = context;
    }

    public static void injectStringsManager(OrderDetailsFormatter instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectSettingsButler(OrderDetailsFormatter instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
