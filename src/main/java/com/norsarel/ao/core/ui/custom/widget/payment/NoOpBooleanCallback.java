/*
 * Single shared instance that accepts a boolean and does nothing; the widget's no-argument init
 * passes it as the card-selection callback, so selecting a card notifies no one.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanCallback extends Lambda implements Function1 {
   public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

   private NoOpBooleanCallback() {
      super(1);
   }

   public final void invoke(boolean it) {
   }

   @Override
   public Object invoke(Object it) {
      this.invoke(((Boolean) it).booleanValue());
      return Unit.INSTANCE;
   }
}
