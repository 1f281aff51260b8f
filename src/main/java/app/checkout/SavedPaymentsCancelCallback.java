package app.checkout;

/**
 * Passed as loadCustomerPayment's second callback, and forwards it unchanged to the caller's
 * onFailure.
 */
final class SavedPaymentsCancelCallback extends U8.r_2 implements T8.a_2 {
   final T8.a_2 onCancel;

   SavedPaymentsCancelCallback(T8.a_2 onCancel) {
      super(0);
      this.onCancel = onCancel;
   }

   @Override
   public Object invoke() {
      this.runCancel();
      return H8.w_2.a;
   }

   public final void runCancel() {
      this.onCancel.invoke();
   }
}
