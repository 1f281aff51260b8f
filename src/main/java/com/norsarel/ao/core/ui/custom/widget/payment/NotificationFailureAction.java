/*
 * Turns a failed connected-payment token request into a user-facing failure: it builds a
 * notification from the localized connected-payment failure message, looked up through the
 * widget's strings manager when the action runs, and hands it to the caller's failure callback.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.ui.base.popup.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.R;

final class NotificationFailureAction extends Lambda implements Function0 {
   private final Function1 onFailure;
   private final PaymentCreditCardWidget widget;

   NotificationFailureAction(Function1 onFailure, PaymentCreditCardWidget widget) {
      super(0);
      this.onFailure = onFailure;
      this.widget = widget;
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return Unit.INSTANCE;
   }

   public final void invokeCallback() {
      Function1 onFailure = this.onFailure;
      // submitPayment creates a new one of these for each connected-payment attempt.
      Notification notification = Notification.buildFromMessage(this.widget.getStringsManager().get(R.string.connected_payment_failed_message)).build();
      onFailure.invoke(notification);
   }
}
