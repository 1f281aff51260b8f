/*
 * Applies the result of loading a signed-in customer's saved payments: the card list and the
 * chosen saved payment are stored on the card model, the saved-card option gets the card-type
 * image and the nickname with expiry date, the progress view is hidden, the widget redraws its
 * options through refreshCreditCard, and the completion callback runs last.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.view.View;
import validation.CardUtils;

import app.ui.binding.PaymentCreditCardWidgetBinding;

import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.R;

final class LoadSavedPaymentsCallback extends Lambda implements Function3 {
   private final PaymentCreditCard paymentCreditCard;
   private final PaymentCreditCardWidget widget;
   private final Function0 onComplete;

   LoadSavedPaymentsCallback(PaymentCreditCard paymentCreditCard, PaymentCreditCardWidget widget, Function0 onComplete) {
      super(3);
      this.paymentCreditCard = paymentCreditCard;
      this.widget = widget;
      this.onComplete = onComplete;
   }

   public final void invoke(NoloCustomerPayment customerSavedPayment, List savedCards, boolean flag) {
      this.paymentCreditCard.setAllSavedCards(savedCards);
      this.paymentCreditCard.setCustomerSavedPayment(customerSavedPayment);
      PaymentCreditCardWidgetBinding binding = this.widget.getBinding();
      PaymentCreditCardWidget widget = this.widget;
      // With a null saved payment only the image and text updates are skipped; the list and the
      // null payment are still stored and the options still refreshed.
      if (customerSavedPayment != null) {
         PaymentSelectableCardView savedCardOption = binding.savedCardOption;
         String cardImageName = widget.getContext().getString(R.string.card_image_name);
         savedCardOption.setImageByName(cardImageName, CardUtils.getCardTypeResourceFromCode(customerSavedPayment.getMethodType()));
         binding.savedCardOption.setText(widget.getPaymentFormatter().getCardNickNameWithExpDate(customerSavedPayment));
      }

      binding.progressView.setVisibility(View.GONE);
      // Runs after the model is updated, so the overridable refreshCreditCard sees the newly
      // stored saved payment.
      this.widget.refreshCreditCard(this.paymentCreditCard);
      this.onComplete.invoke();
   }

   @Override
   public Object invoke(Object customerSavedPayment, Object savedCards, Object flag) {
      // The third argument must be a non-null Boolean because it is unboxed.
      this.invoke((NoloCustomerPayment) customerSavedPayment, (List) savedCards, (boolean) (Boolean) flag);
      return Unit.INSTANCE;
   }
}
