/*
 * A zero-argument callback that does nothing and returns Unit, for places that need a Function0
 * but no action. It holds no state, so one shared INSTANCE serves every caller.
 */
package app.checkout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class NoOpCallback extends Lambda implements Function0 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   NoOpCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.noOp();
      return Unit.INSTANCE;
   }

   public final void noOp() {
      // Empty no-operation callback for optional callbacks
   }
}
