/*
 * Provides static field setters for PaymentCreditCardWidget, one for each injected dependency.
 * Each setter writes one widget field directly, with no checks and no required order. Null is
 * stored as is. Several setter names differ from the field they set, so match by the parameter
 * type and field, not by the method name.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ICustomerFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;

import app.checkout.ConnectedPaymentSaveTasker;
import app.checkout.ConnectedPaymentsTasker;
import app.checkout.LoadSavedPaymentsCoordinator;

import colors.ColorsManager;

import dagger.MembersInjector;

public abstract class PaymentCreditCardWidgetInjector implements MembersInjector<PaymentCreditCardWidget> {
    public PaymentCreditCardWidgetInjector() {
    }

    /**
     * This and every setter below write the field directly, so calling one again replaces the
     * value set before.
     */
    public static void setCartButler(PaymentCreditCardWidget instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    /**
     * The ColorsManager passed in is stored in colorsManager.
     */
    public static void setAnalyticsTracker(PaymentCreditCardWidget instance, ColorsManager tracker) {
        instance.colorsManager = tracker;
    }

    /**
     * The ConnectedPaymentsTasker goes into connectedPaymentsCoordinator.
     */
    public static void setPaymentOptionHelper(PaymentCreditCardWidget instance, ConnectedPaymentsTasker tasker) {
        instance.connectedPaymentsCoordinator = tasker;
    }

    public static void setCustomerButler(PaymentCreditCardWidget instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void setCustomerFormatter(PaymentCreditCardWidget instance, ICustomerFormatter formatter) {
        instance.customerFormatter = formatter;
    }

    /**
     * The LoadSavedPaymentsCoordinator goes into loadSavedPaymentsCoordinator.
     */
    public static void setPaymentTaskerHelper(PaymentCreditCardWidget instance, LoadSavedPaymentsCoordinator tasker) {
        instance.loadSavedPaymentsCoordinator = tasker;
    }

    public static void setMoneyFormatter(PaymentCreditCardWidget instance, MoneyFormatter formatter) {
        instance.moneyFormatter = formatter;
    }

    public static void setPaymentButler(PaymentCreditCardWidget instance, IPaymentButler paymentButler) {
        instance.paymentButler = paymentButler;
    }

    public static void setPaymentFormatter(PaymentCreditCardWidget instance, PaymentFormatter formatter) {
        instance.paymentFormatter = formatter;
    }

    /**
     * The ConnectedPaymentSaveTasker goes into savePaymentCoordinator.
     */
    public static void setPaymentHelper(PaymentCreditCardWidget instance, ConnectedPaymentSaveTasker tasker) {
        instance.savePaymentCoordinator = tasker;
    }

    public static void setSettingsButler(PaymentCreditCardWidget instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    /**
     * stringsManager holds the strings the widget uses for its text.
     */
    public static void setStringsManager(PaymentCreditCardWidget instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
