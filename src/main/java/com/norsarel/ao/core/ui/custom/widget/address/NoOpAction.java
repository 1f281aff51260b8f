/*
 * The default onClear action. invoke does nothing and returns Unit, so the clear path can always
 * call onClear.
 */
package com.norsarel.ao.core.ui.custom.widget.address;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction instance = new NoOpAction();

   public final void doNothing() {
   }

   NoOpAction() {
      super(0);
   }

   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
