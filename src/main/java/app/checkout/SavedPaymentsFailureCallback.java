/*
 * Turns a failed deletion of an expired payment into a call of the no-argument onFailure. The
 * received Notification is checked and then dropped, so its message never reaches the caller.
 */
package app.checkout;

import com.norsarel.ao.core.ui.base.popup.Notification;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class SavedPaymentsFailureCallback extends Lambda implements Function1 {
   final Function0 onFailure;

   SavedPaymentsFailureCallback(Function0 onFailure) {
      super(1);
      this.onFailure = onFailure;
   }

   @Override
   public Object invoke(Object p1) {
      this.handleFailure((Notification)p1);
      return Unit.INSTANCE;
   }

   public final void handleFailure(Notification it) {
      // A null notification throws here, so onFailure is not reached in that case.
      Intrinsics.checkNotNullParameter(it, "it");
      // Invoke the failure callback to notify the caller
      this.onFailure.invoke();
   }
}
