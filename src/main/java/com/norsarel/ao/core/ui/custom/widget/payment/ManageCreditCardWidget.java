/*
 * Sets up a stored-value card widget for managing saved cards instead of paying with them.
 * setupManageCard hands the card model to the base class, hides the header and wires the remove
 * button to the caller's callback. It then runs the base init, makes both card views unselectable
 * and loads saved payments, passing the completion callback on. refreshCreditCard always shows the
 * new-card entry as selected and never offers saving. The saved-card view and its remove button
 * appear only when the customer already has a saved payment.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.CreditCardBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ManageCreditCardWidget extends StoredValueCreditCardWidget {

  public ManageCreditCardWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
  }


  @Override
  protected boolean shouldShowSaveCard() {
    // Managing cards never offers the save-card checkbox, and refreshCreditCard also hides it.
    return false;
  }


  @Override
  protected void refreshCreditCard(PaymentCreditCard paymentCreditCard) {

    Intrinsics.checkNotNullParameter(paymentCreditCard, "paymentCreditCard");
    CreditCardBinding binding = getBinding();
    boolean hasSavedPayment = paymentCreditCard.hasCustomerSavedPayment();
    binding.cardEntryView.setupSaveCardCheckbox(false);
    binding.cardEntryView.setCardCheckBoxVisibility(View.GONE);
    binding.savedCardView.setVisibility(hasSavedPayment ? View.VISIBLE : View.GONE);
    binding.savedCardView.setRemoveCardImageButtonVisibility(hasSavedPayment ? View.VISIBLE : View.GONE);
    binding.savedCardView.setSelectedState(false);
    setInputFieldsVisible(false);
    binding.newCardView.setVisibility(View.VISIBLE);
    binding.newCardView.setSelectedState(true);
    binding.cardEntryView.setVisibility(View.VISIBLE);
    // The model is linked to the entry view's payment entry only when nothing is saved; when a
    // saved card exists, the model's entry is left untouched.
    if (!hasSavedPayment) {
      paymentCreditCard.setPaymentEntry(binding.cardEntryView.getPaymentEntry());
    }
  }

  public final PaymentCreditCard setupManageCard(PaymentCreditCard creditCard, Function0 onComplete, Function0 onRemoveCardsClick) {
    Intrinsics.checkNotNullParameter(creditCard, "creditCard");
    Intrinsics.checkNotNullParameter(onComplete, "onComplete");
    Intrinsics.checkNotNullParameter(onRemoveCardsClick, "onRemoveCardsClick");

    // The model is stored first so that the getPaymentCreditCard calls below return this same
    // instance.
    setPaymentCreditCard(creditCard);

    CreditCardBinding binding = getBinding();
    binding.headerView.setVisibility(View.GONE);
    binding.savedCardView.setRemoveCardImageButton(new RemoveCardsClickHandler(onRemoveCardsClick));
    // the optional argument is left at its default
    init();
    binding.savedCardView.setSelectable(false);
    binding.newCardView.setSelectable(false);

    // onComplete is not run here; it is passed to loadSavedPayments along with the stored model.
    loadSavedPayments(getPaymentCreditCard(), onComplete);

    return getPaymentCreditCard();
  }
}
