/*
 * Forwards to the given success callback and returns Unit; the widget passes it as the completion
 * callback when asking the save coordinator to store a newly entered card.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DelegatingCompleteAction extends Lambda implements Function0 {
   private final Function0 onSuccess;

   DelegatingCompleteAction(Function0 onSuccess) {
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
