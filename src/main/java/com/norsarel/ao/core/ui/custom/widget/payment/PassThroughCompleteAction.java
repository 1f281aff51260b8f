/*
 * Forwards to the given success callback and returns Unit; the connected-token handler wraps the
 * payment success callback in it before deciding whether to save the entered card.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PassThroughCompleteAction extends Lambda implements Function0 {
   private final Function0 onSuccess;

   PassThroughCompleteAction(Function0 onSuccess) {
      super(0);
      this.onSuccess = onSuccess;
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return Unit.INSTANCE;
   }

   public final void invokeCallback() {
      this.onSuccess.invoke();
   }
}
