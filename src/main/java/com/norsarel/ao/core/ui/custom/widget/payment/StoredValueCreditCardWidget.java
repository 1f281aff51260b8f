/*
 * A credit-card widget variant that answers the parent's configuration hooks from settings and
 * customer state. Its submitCreditCard installs a card, hides the options container, calls init
 * and loads saved payments, then returns the card the widget holds.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class StoredValueCreditCardWidget extends PaymentCreditCardWidget {

    public StoredValueCreditCardWidget(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected boolean usesConnectedPayments() {
        // The connected-payments choice comes from the company-wide setting, not from anything on
        // this widget.
        return getSettingsButler().companyUsesConnectedPayments();
    }

    @Override
    protected boolean isCvvRequired() {
        return getSettingsButler().isCardCvvEnabled(0);
    }

    @Override
    protected boolean shouldShowSaveCard() {
        // Offers the save-card option only to authenticated customers.
        return getCustomerButler().isUserAuthenticated();
    }

    public final PaymentCreditCard submitCreditCard(PaymentCreditCard creditCard, Function0 onComplete) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");

        // Set first, so getPaymentCreditCard returns this card when it is passed to
        // loadSavedPayments below.
        setPaymentCreditCard(creditCard);
        // Hides the options container before init runs.
        getBinding().optionsContainer.setVisibility(View.GONE);
        init();
        loadSavedPayments(getPaymentCreditCard(), onComplete);
        return getPaymentCreditCard();
    }
}
