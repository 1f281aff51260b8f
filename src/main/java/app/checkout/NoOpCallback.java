package app.checkout;

/**
 * Shared callback with no state that does nothing. Reuse INSTANCE rather than constructing new
 * ones.
 */
final class NoOpCallback extends U8.r_2 implements T8.a_2 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   NoOpCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.noOp();
      return H8.w_2.a;
   }

   public final void noOp() {
      // Empty no-operation callback for optional callbacks
   }
}
