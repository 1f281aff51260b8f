package app.checkout;

import java.util.List;

/**
 * Completes the expired-payment path. It runs only after deletion succeeds and reports the
 * pre-deletion list with a null payment.
 */
final class SavedPaymentsSuccessCallback extends U8.r_2 implements T8.a_2 {
   final T8.q_2 onSuccess;
   final List list;

   SavedPaymentsSuccessCallback(T8.q_2 onSuccess, List list) {
      super(0);
      this.onSuccess = onSuccess;
      this.list = list;
   }

   @Override
   public Object invoke() {
      this.runSuccess();
      return H8.w_2.a;
   }

   public final void runSuccess() {
      // Call onSuccess with null payment, payment list, and true (deletion flag)
      this.onSuccess.b(
         null, list != null ? I8.p_2.l0(list) : null, true
      );
   }
}
