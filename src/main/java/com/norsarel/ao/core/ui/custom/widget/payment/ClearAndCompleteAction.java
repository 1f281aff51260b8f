/*
 * Runs after saved payments have been reloaded following a card save: it clears the widget's
 * new-card entry fields and only then runs the completion callback, so the caller hears back once
 * the form is empty.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearAndCompleteAction extends Lambda implements Function0 {
   private final PaymentCreditCardWidget widget;
   private final Function0 onComplete;

   ClearAndCompleteAction(PaymentCreditCardWidget widget, Function0 onComplete) {
      super(0);
      this.widget = widget;
      this.onComplete = onComplete;
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return Unit.INSTANCE;
   }

   public final void invokeCallback() {
      this.widget.clearCardEntry();
      this.onComplete.invoke();
   }
}
