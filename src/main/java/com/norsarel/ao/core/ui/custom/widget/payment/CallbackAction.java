/*
 * Wraps a no-argument callback so that invoking this action runs it and returns Unit; the widget
 * uses it to finish a new-card payment made without connected payments.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallbackAction extends Lambda implements Function0 {
   private final Function0 callback;

   CallbackAction(Function0 callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return Unit.INSTANCE;
   }

   public final void invokeCallback() {
      this.callback.invoke();
   }
}
