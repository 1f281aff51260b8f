/*
 * Static setters that write each dependency of an EngageEcommerceAnalytics instance straight into
 * its matching field for Dagger field injection. There is one method per field, and no method
 * checks its value. Each call simply overwrites the field it names, so the order of calls does not
 * matter.
 */
package com.norsarel.ao.core.control.analytics;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;

import dagger.MembersInjector;

/**
 * Declared abstract and holds no state, so only its static methods are ever called.
 */
public abstract class EngageEcommerceAnalytics_MembersInjector implements MembersInjector<EngageEcommerceAnalytics> {

    public static void injectMenuButler(EngageEcommerceAnalytics instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }

    public static void injectStringsManager(EngageEcommerceAnalytics instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectMoneyFormatter(EngageEcommerceAnalytics instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectPaymentFormatter(EngageEcommerceAnalytics instance, PaymentFormatter paymentFormatter) {
        instance.paymentFormatter = paymentFormatter;
    }
}
