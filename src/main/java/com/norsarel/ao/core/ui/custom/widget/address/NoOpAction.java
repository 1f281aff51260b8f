package com.norsarel.ao.core.ui.custom.widget.address;

import H8.w_2;

import T8.a_2;

import U8.r_2;

/**
 * Default onClear action that does nothing. One instance is shared.
 */
final class NoOpAction extends r_2 implements a_2 {
   public static final NoOpAction instance = new NoOpAction();

   public final void doNothing() {
   }

   NoOpAction() {
      super(0);
   }

   public Object invoke() {
      this.doNothing();
      return w_2.a;
   }
}
