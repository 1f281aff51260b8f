/*
 * Runs when the saved-card option is selected: it hides the new-card entry form, shows the CVV and
 * postal code inputs as the site settings require, deselects the new-card option and reports true
 * to the caller's selection callback.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.view.View;
import app.ui.binding.PaymentCreditCardWidgetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SavedCardSelectCallback extends Lambda implements Function0 {
   private final PaymentCreditCardWidgetBinding binding;
   private final PaymentCreditCardWidget widget;
   private final Function1 onCardSelected;

   SavedCardSelectCallback(PaymentCreditCardWidgetBinding binding, PaymentCreditCardWidget widget, Function1 onCardSelected) {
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
      this.binding.newCardEntry.setVisibility(View.GONE);
      // Passing true makes setInputFieldsVisible rerun configureInputFields, so the settings are
      // read again on every selection.
      this.widget.setInputFieldsVisible(true);
      this.binding.newCardOption.setSelectedState(false);
      this.onCardSelected.invoke(true);
   }
}
