/*
 * Provides static field setters for PaymentEntryWidget. Each one assigns a single dependency
 * field, with no checks and no required order. The validator and strings manager set here are read
 * by the widget's field handlers through its accessors, so they need to be in place before any
 * validation runs.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ICustomerFormatter;

import images.ImageLoader;

import payment.PaymentValidator;

import dagger.MembersInjector;

public abstract class PaymentEntryWidgetInjector implements MembersInjector<PaymentEntryWidget> {
    public PaymentEntryWidgetInjector() {
    }

    public static void setCartButler(PaymentEntryWidget instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void setCustomerButler(PaymentEntryWidget instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void setCustomerFormatter(PaymentEntryWidget instance, ICustomerFormatter formatter) {
        instance.customerFormatter = formatter;
    }

    /**
     * The ImageLoader goes into imageLoader, whatever the setter's name says.
     */
    public static void setPaymentEntryFormatter(PaymentEntryWidget instance, ImageLoader formatter) {
        instance.imageLoader = formatter;
    }

    /**
     * The PaymentValidator goes into paymentEntryWidgetProvider.
     */
    public static void setPaymentEntryValidator(PaymentEntryWidget instance, PaymentValidator validator) {
        instance.paymentEntryWidgetProvider = validator;
    }

    public static void setSettingsButler(PaymentEntryWidget instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    /**
     * stringsManager is the IStringsManager type that the handlers call get on for their hint
     * messages.
     */
    public static void setStringsManager(PaymentEntryWidget instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
