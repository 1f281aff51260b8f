/*
 * The default onGeocode callback. It requires a non-null list and ignores it, and the untyped
 * invoke casts its argument to List and returns Unit.
 */
package com.norsarel.ao.core.ui.custom.widget.address;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class EmptyListConsumer extends Lambda implements Function1 {
   public static final EmptyListConsumer instance = new EmptyListConsumer();

   public final void invoke(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   EmptyListConsumer() {
      super(1);
   }

   public Object invoke(Object list) {
      this.invoke((List) list);
      return Unit.INSTANCE;
   }
}
