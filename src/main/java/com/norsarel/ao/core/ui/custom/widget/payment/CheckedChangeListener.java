/*
 * Reacts to the split-payment switch: the caller's listener receives the new checked state first,
 * then the checked icon is shown when the state is true and set to GONE when false, the same icon
 * rule the widget's setChecked applies.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.view.View;
import app.ui.binding.PaymentCreditCardWidgetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckedChangeListener extends Lambda implements Function1 {
   private final Function1 onCheckedChangeListener;
   private final PaymentCreditCardWidgetBinding binding;

   CheckedChangeListener(Function1 onCheckedChangeListener, PaymentCreditCardWidgetBinding binding) {
      super(1);
      this.onCheckedChangeListener = onCheckedChangeListener;
      this.binding = binding;
   }

   @Override
   public Object invoke(Object it) {
      // The untyped argument must be a non-null Boolean, since it is cast and unboxed here.
      this.invoke(((Boolean) it).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean it) {
      this.onCheckedChangeListener.invoke(it);
      if (it) {
         this.binding.checkedIcon.setVisibility(View.VISIBLE);
      } else {
         this.binding.checkedIcon.setVisibility(View.GONE);
      }

   }
}
