package com.norsarel.ao.core.ui.custom.widget.address;

import H8.w_2;

import T8.l_2;

import U8.q_2;
import U8.r_2;

import java.util.List;

/**
 * Default onGeocode consumer that ignores every result list it receives. One instance is shared.
 */
final class EmptyListConsumer extends r_2 implements l_2 {
   public static final EmptyListConsumer instance = new EmptyListConsumer();

   public final void invoke(List it) {
      q_2.f(it, "it");
   }

   EmptyListConsumer() {
      super(1);
   }

   public Object invoke(Object list) {
      this.invoke((List) list);
      return w_2.a;
   }
}
