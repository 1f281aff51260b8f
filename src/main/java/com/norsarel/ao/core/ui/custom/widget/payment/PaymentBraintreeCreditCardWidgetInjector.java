/*
 * Static setters that each write one dependency straight into the matching field of
 * PaymentBraintreeCreditCardWidget, so those fields must be reachable from this package. Nothing
 * is null-checked, so a null argument is stored as given.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;

import dagger.MembersInjector;

public abstract class PaymentBraintreeCreditCardWidgetInjector implements MembersInjector {

    /**
     * The widget's field stays unset until this runs. Each setter writes a separate field, so the
     * order of calls does not matter.
     */
    public static void injectOrderButler(PaymentBraintreeCreditCardWidget widget, IOrderButler butler) {
        widget.orderButler = butler;
    }

    public static void injectPaymentButler(PaymentBraintreeCreditCardWidget widget, IPaymentButler butler) {
        widget.paymentButler = butler;
    }

    public static void injectPaymentFormatter(PaymentBraintreeCreditCardWidget widget, PaymentFormatter formatter) {
        widget.paymentFormatter = formatter;
    }

    public static void injectSettingsButler(PaymentBraintreeCreditCardWidget widget, ISettingsButler butler) {
        widget.settingsButler = butler;
    }

    public static void injectStringsManager(PaymentBraintreeCreditCardWidget widget, IStringsManager manager) {
        widget.stringsManager = manager;
    }
}
