/*
 * Runs when the new-card option is selected: it reveals the new-card entry form, hides the
 * saved-card CVV and postal code inputs, deselects the saved-card option and reports true to the
 * caller's selection callback.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.view.View;
import app.ui.binding.PaymentCreditCardWidgetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NewCardSelectCallback extends Lambda implements Function0 {
   private final PaymentCreditCardWidgetBinding binding;
   private final PaymentCreditCardWidget widget;
   private final Function1 onCardSelected;

   NewCardSelectCallback(PaymentCreditCardWidgetBinding binding, PaymentCreditCardWidget widget, Function1 onCardSelected) {
      super(0);
      this.binding = binding;
      this.widget = widget;
      this.onCardSelected = onCardSelected;
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return Unit.INSTANCE;
   }

   public final void invokeCallback() {
      this.binding.newCardEntry.setVisibility(View.VISIBLE);
      this.widget.setInputFieldsVisible(false);
      this.binding.savedCardOption.setSelectedState(false);
      // The callback receives true whichever option was picked; SavedCardSelectCallback passes the
      // same value.
      this.onCardSelected.invoke(true);
   }
}
