package app.checkout;

import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * Maps a failed deletion onto the caller's no-argument onFailure. The Notification itself is not
 * passed on.
 */
final class SavedPaymentsFailureCallback extends U8.r_2 implements T8.l_2 {
   final T8.a_2 onFailure;

   SavedPaymentsFailureCallback(T8.a_2 onFailure) {
      super(1);
      this.onFailure = onFailure;
   }

   @Override
   public Object invoke(Object p1) {
      this.handleFailure((Notification)p1);
      return H8.w_2.a;
   }

   public final void handleFailure(Notification it) {
      U8.q_2.f(it, "it");
      // Invoke the failure callback to notify the caller
      this.onFailure.invoke();
   }
}
